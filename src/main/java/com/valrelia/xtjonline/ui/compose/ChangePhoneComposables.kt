/*
 * Holds one shared Compose lambda for the confirm button's content on the change-phone screen.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * ChangePhoneComposeActivity 的 Compose 单例 lambda
 */
internal object ChangePhoneComposables {

    /**
     * Its RowScope receiver matches the content slot that Material buttons take.
     */
    val confirmButtonLabel: (@Composable RowScope.() -> Unit) = {
        Text(text = "确认修改", color = Color.White, fontSize = 16.sp)
    }
}
