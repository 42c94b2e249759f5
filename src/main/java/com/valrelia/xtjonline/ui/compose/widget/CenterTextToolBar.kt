/*
 * Draws a 44dp white bar with a back arrow at its left and the title centred across the bar's full
 * width, not only in the space after the arrow.
 */
package com.valrelia.xtjonline.ui.compose.widget

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.R

/**
 * 标题居中的白色标题栏，左侧返回键关闭当前页面
 */
@Composable
fun CenterTextToolBar(title: String) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 44dp square is the tap target. padding comes after clickable, so the whole square
        // takes taps while the icon is drawn 14dp inset. The tap finishes only when the context is
        // an Activity, and otherwise does nothing.
        Image(
            painterResource(R.mipmap.arrow_back_black),
            contentDescription = "",
            modifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .clickable { (context as? Activity)?.finish() }
                .padding(14.dp)
        )
        // align(Alignment.Center) overrides the Box's CenterStart alignment, which still places
        // the arrow.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontSize = 17.sp,
        )
    }
}
