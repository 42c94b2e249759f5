/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to the function.
 * Equality and hash code both come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * This is equal only to function-backed observers whose delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()


    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
