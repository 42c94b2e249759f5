/*
 * Holds one composable lambda that stacks a toolbar with a centred "我的关注" title above
 * VideoAttentionNormalIv, both aligned to the top-start.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar

object VideoAttentionAuthorSingletons {
    /**
     * Because this is a stored composable lambda rather than a function, callers can pass it
     * directly wherever a content slot is expected.
     */
    val content = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenterTextToolBar("我的关注")
            VideoAttentionNormalIv()
        }
    }
}
