/*
 * Wraps VipRightsWindowLayout in a white Surface that fills its parent, exposing both the bare
 * layout lambda and the Surface-wrapped one.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object VipRightsSingletons {
    val vipRightsContent = @Composable {
        VipRightsWindowLayout()
    }
    /**
     * Reuses vipRightsContent as the Surface content, so any change to that lambda shows up in
     * both entry points.
     */
    val vipRightsSurface = @Composable {
        Surface(
            modifier = Modifier.fillMaxSize(), // 让Surface填满父容器
            color = Color.White,
            content = vipRightsContent
        )
    }
}
