/*
 * Wraps a lambda as a named function type that runs it on invoke.
 */
package com.valrelia.xtjonline.compose

class NewVersionDialogAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
