/*
 * Holds one shared Compose lambda for the content of the logout screen's apply button.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * LogoutComposeActivity 的 Compose 单例 lambda
 */
internal object LogoutComposables {

    /**
     * This is a white 14sp label, built with material3 Text rather than the material Text used by
     * the change-phone label.
     */
    val applyLabel: (@Composable RowScope.() -> Unit) = {
        Text(text = "申请注销", color = Color.White, fontSize = 14.sp)
    }
}
