/*
 * Does the same as ModalSheetOpenAction: sets showFlag to true, then calls setSheetVisible with
 * the sheet state and false.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.runtime.MutableState

internal class ModalSheetOpenAltAction(
    val showFlag: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFlag.value = true
        setSheetVisible(sheetVisible, false)
    }

}
