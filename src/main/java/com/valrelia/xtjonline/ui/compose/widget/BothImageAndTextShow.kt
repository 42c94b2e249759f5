/*
 * Draws a drawable and a line of text side by side in a vertically centred row, with a gap of the
 * given width between them.
 */
package com.valrelia.xtjonline.ui.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * 左图右文，中间隔 space
 */
@Composable
fun BothImageAndTextShow(@DrawableRes imageId: Int, text: String, space: Dp, textColor: Color, textSize: TextUnit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(imageId), contentDescription = "")
        // The space argument sets the gap width, so 0.dp puts the text right against the image.
        Spacer(modifier = Modifier.width(space))
        // The colour and size come from the caller, because no defaults are set here.
        Text(text = text, color = textColor, fontSize = textSize)
    }
}
