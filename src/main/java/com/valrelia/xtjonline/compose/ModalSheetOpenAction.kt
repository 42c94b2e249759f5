/*
 * A no-argument callback that sets showFlag to true, then passes the sheet state and false to
 * setSheetVisible.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.runtime.MutableState

internal class ModalSheetOpenAction(
    val showFlag: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFlag.value = true
        setSheetVisible(sheetVisible, false)
    }

}
