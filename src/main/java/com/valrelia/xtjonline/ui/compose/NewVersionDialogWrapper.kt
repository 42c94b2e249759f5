/*
 * Function object whose invocation just runs the wrapped action.
 */
package com.valrelia.xtjonline.ui.compose

class NewVersionDialogWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
