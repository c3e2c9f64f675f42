package com.dream.module_home.vm;

import unnamed.ExchangeViewModel;
import unnamed.ConstructorMarker;

/**
 * Adds no behaviour to ExchangeViewModel. Its Companion has no members.
 */
public final class HomeViewModel extends ExchangeViewModel {
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public HomeViewModel() {
        super();
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
