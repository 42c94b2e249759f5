/*
 * Function object that simply runs the wrapped action when invoked.
 */
package com.valrelia.xtjonline.ui.compose

class DownloadingApkDialogWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
