package com.valrelia.xtjonline.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so a separate wrapper around the same lambda matches
     * this observer.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other !is Observer<*>) || other !is FunctionAdapter) {
            false
        } else this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
