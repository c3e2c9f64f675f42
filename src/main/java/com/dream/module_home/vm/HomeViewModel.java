/*
 * Home-module view model that adds nothing to ExchangeViewModel: all behaviour is inherited, and
 * its Companion has no members.
 */
package com.dream.module_home.vm;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ExchangeViewModel;
public final class HomeViewModel extends ExchangeViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public HomeViewModel() {
        super();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
