/*
 * Holds one shared composable row-content lambda that draws a white 16sp label with the Material
 * Text rather than Material3, kept as an object-level value for reuse.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object `ComposableSingletons$VerifyOldPhoneComposeActivityKt` {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("下一步", color = Color.White, fontSize = 16.sp)
    }
}
