/*
 * Keeps the change-information screen's composable pieces as reusable lambdas: a logout button
 * label, the sheet body and a drag handle, shaped to fit RowScope button content and bottom-sheet
 * slot parameters.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object ChangeInformationLambdas {
    /**
     * White 16 sp text, so it renders larger than the 14 sp labels in BaseComponentLambdas.
     */
    val logoutButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "退出登录",
            color = Color.White,
            fontSize = 16.sp
        )
    }
    /**
     * Wraps ChangeInformationContent so it can be passed wherever a plain composable slot is
     * expected.
     */
    val contentLambda: @Composable () -> Unit = {
        ChangeInformationContent()
    }
    /**
     * The opt-in is needed because BottomSheetDefaults is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val dragHandleLambda: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
