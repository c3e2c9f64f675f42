/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each value given to onChanged is handed
 * straight to the wrapped function. Equality and hash code are taken from the wrapped function, so
 * two adapters around equal functions compare equal.
 */
package com.dream.panyue.splash;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 callback) {
        super();
        this.function = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal;
        // anything else, including null, yields false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object data) {
        // Whatever the function returns is discarded, since onChanged returns void.
        this.function.invoke(data);
    }
}
