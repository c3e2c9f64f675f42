/*
 * Adapts a Kotlin Function1 into an androidx LiveData Observer for BaseActivity's local callback
 * classes. Each onChanged value is passed straight to the function. Equality and hash code follow
 * the wrapped function, so two wrappers around the same function compare equal.
 */
package com.dream.base_core.base;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }


    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal to this
        // wrapper.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
