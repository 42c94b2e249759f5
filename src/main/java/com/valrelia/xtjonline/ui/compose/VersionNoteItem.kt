/*
 * Builds the content of one lazy-list item for the update's release notes. Each item reads the
 * current UpdateAppBean from the given State and splits its note on commas. It then shows the
 * entry at the item's index, preceded by a small filled dot. Because state.value is read inside
 * the composable, the item recomposes when that State changes.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean

// List item: a bullet followed by the comma-separated note entry at the item's index
internal fun versionNoteItem(state: State<UpdateAppBean?>): @Composable LazyItemScope.(Int) -> Unit = {
    Row(
        Modifier,
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The canvas is 5.dp wide, and drawBullet fills it, so the dot's size scales with
        // screen density.
        Canvas(Modifier.size(5.dp)) {
            drawBullet(this)
        }
        Spacer(Modifier.width(2.dp))
        // For example, the note "fix,new" gives item 1 the text "new".
        Text(
            text = state.value?.data?.note?.split(",")?.get(it).toString(),
            color = Color(0xFF333333),
            fontSize = 14.sp
        )
    }
}

/**
 * Fills a circle whose radius is half the canvas's shorter side. On the 5.dp canvas, this makes
 * the dot exactly 5.dp across.
 */
private fun drawBullet(drawScope: DrawScope) {
    drawScope.drawCircle(
        color = Color(0xFFF0054FF),
        radius = drawScope.size.minDimension / 2f,
        style = Fill
    )
}
