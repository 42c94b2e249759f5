/*
 * Wraps a function as a LiveData Observer. Two wrappers are equal, and hash alike, when their
 * wrapped functions are equal, so a new wrapper around the same function matches an existing one.
 */
package com.valrelia.xtjonline.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if ((other !is Observer<*>) || other !is FunctionAdapter) {
            false
        } else this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
