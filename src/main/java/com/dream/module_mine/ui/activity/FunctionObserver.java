/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so BlackListActivity can pass lambdas to
 * observe. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.dream.module_mine.ui.activity;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {

        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Any other Observer that is also a FunctionAdapter counts as equal when its delegate
        // equals this one; Intrinsics.areEqual also treats two null delegates as equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(T value) {
        // The function's return value is discarded.
        function.invoke(value);
    }
}
