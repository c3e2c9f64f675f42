package com.dream.module_mine.ui.activity;

import unnamed.BooleanCallback;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Observer;
import unnamed.Preconditions;

/**
 * Wraps a callback as an Observer. Two wrappers are equal when their wrapped functions are equal,
 * and the hash follows the function.
 */
public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    public final BooleanCallback function;

    public FunctionObserver(BooleanCallback function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    @Override
    public final FunctionBase getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds only with another object that is both an Observer and a FunctionAdapter.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Preconditions.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
