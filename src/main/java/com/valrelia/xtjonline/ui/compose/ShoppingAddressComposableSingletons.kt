/*
 * Holds one shared composable row-content lambda that draws a white 14sp label, kept as an
 * object-level value so it is built once and reused.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object `ComposableSingletons$ShoppingAddressComposeActivityKt` {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("新增收货地址", color = Color.White, fontSize = 14.sp)
    }
}
