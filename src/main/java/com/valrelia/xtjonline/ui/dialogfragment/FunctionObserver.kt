package com.valrelia.xtjonline.ui.dialogfragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver<T>
 *
 * A small Observer wrapper that forwards liveData updates to a function.
 * It uses Kotlin's FunctionAdapter and Observer to allow easy callback-style listening.
 *
 * @param function The function to be called on data change.
 */

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Compare this observer with another function-backed observer.
     *
     * Two observers are equal if the other is also an Observer and a FunctionAdapter
     * wrapping the same function.
     *
     * @param other the object to compare with.
     * @return true if the objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so two wrappers around the same function instance
        // compare equal, and any Observer that is also a FunctionAdapter with that delegate
        // matches too.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hash code based on the wrapped function.
     */
    override fun hashCode(): Int {
        // The hash code is derived from the same delegate as equals, so equal observers hash
        // alike.
        return functionDelegate.hashCode()
    }

    /**
     * Called when the observed liveData changes.
     *
     * Delegates to the underlying function wrapped by this observer.
     *
     * @param t the new data.
     */
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Get the underlying function wrapped by this observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

}
