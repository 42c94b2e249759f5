package com.valrelia.xtjonline.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override val functionDelegate: Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    /**
     * Equality follows the wrapped function, so the same lambda wrapped twice counts as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
