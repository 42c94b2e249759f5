/*
 * A no-argument callback that passes the sheet state and false to setSheetVisible.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.runtime.MutableState

internal class ModalSheetHideAction(val sheetVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSheetVisible(sheetVisible, false)
    }

}
