/*
 * Holds shared composable lambdas that fill a button's RowScope slot with a white, 14 sp text
 * label, so callers can pass them straight into button content parameters.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object BaseComponentLambdas {
    /**
     * Uses a W600 weight, so this label renders bolder than knowAckButton's.
     */
    val knowButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "我知道了",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
        )
    }
    /**
     * Color(0xFFFFFFFF) is fully opaque white, the same colour as Color.White, but the text keeps
     * the default font weight.
     */
    val knowAckButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "我知道啦",
            color = Color(0xFFFFFFFF),
            fontSize = 14.sp,
        )
    }
}
