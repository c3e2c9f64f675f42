package com.dream.panyue.splash;

import unnamed.BooleanCallback;
import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Observer;
import unnamed.Preconditions;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final BooleanCallback function;

    public FunctionObserver(BooleanCallback callback) {
        super();
        this.function = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality follows the wrapped callback, so two wrappers of the same callback match when the
     * observer is looked up again.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Preconditions.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so hashCode agrees with equals.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object data) {
        // Passes each emitted value on unchanged; the callback does the cast.
        this.function.invoke(data);
    }
}
