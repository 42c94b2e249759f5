/*
 * Draws a screen header with a back arrow at the top left and a fixed title centred across the
 * width, both placed below the status bar inset. Tapping the arrow invokes the caller's clickBack.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrelia.xtjonline.R

@Composable
fun TopTitle(clickBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: first a 22.5dp top offset, then a 60dp square, then 22dp
        // inner padding, which leaves a 16dp icon (60 - 2 × 22). Because clickable comes last,
        // only that inner 16dp area takes taps.
        Image(
            painterResource(R.mipmap.arrow_back_black),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 22.5.dp)
                .width(60.dp)
                .height(60.dp)
                .padding(22.dp)
                .clickable {
                    clickBack()
                }
        )
        Text(
            text = "在线客服",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 37.dp),
            color = Color.Black,
            fontSize = 17.sp,
        )
    }
}
