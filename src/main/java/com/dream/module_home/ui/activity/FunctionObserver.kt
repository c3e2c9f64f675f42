/*
 * Wraps a plain (T) -> Unit function as a LiveData Observer and sends each onChanged value
 * straight to it. FunctionAdapter exposes the function, so two wrappers of the same function count
 * as one observer.
 */
package com.dream.module_home.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 LiveData 观察者；相等性按被包装的函数判断。
 */
class FunctionObserver<T>(
    private val `function`: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Both interfaces are required. The two wrapped functions are then compared, so a different
     * function, or an Observer that is not a FunctionAdapter, never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
