/*
 * Provides the lazy initializer for the activity's registration data: INSTANCE is the shared
 * factory, and each invoke builds a CompleteRegisterInfoData with all seven constructor arguments
 * null.
 */
package com.dream.module_mine.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dream.module_mine.model.data.CompleteRegisterInfoData;

public final class RegisterDataFactory extends Lambda implements Function0 {
    public static final RegisterDataFactory INSTANCE = new RegisterDataFactory();

    public RegisterDataFactory() {
        super(0);
    }

    @Override
    public final CompleteRegisterInfoData invoke() {
        return new CompleteRegisterInfoData(null, null, null, null, null, null, null);
    }
}
