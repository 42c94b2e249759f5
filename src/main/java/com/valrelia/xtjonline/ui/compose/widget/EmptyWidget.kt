/*
 * Fills its parent with a white placeholder that shows an icon centred on screen with a grey
 * caption below it. Both parameters have defaults, so the @Preview can render it with no
 * arguments.
 */
package com.valrelia.xtjonline.ui.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.R

@Composable
@Preview
fun EmptyWidget(@DrawableRes icon:Int = R.drawable.empty_page_icon,text:String = "暂无数据"){
    // The Column's Start alignment is overridden on each child by align(CenterHorizontally), so
    // both the image and the caption are centred. Arrangement.Center places the pair in the middle
    // of the screen's height.
    Column(modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start) {
        // The image is given a fixed width of 300dp and an empty content description.
        Image(painter = painterResource(icon),
            contentDescription = "",modifier = Modifier
                .width(300.dp)
                .align(Alignment.CenterHorizontally))
        Text(text = text, modifier = Modifier
            .padding(top = 15.dp)
            .align(Alignment.CenterHorizontally),color =Color(0xFFAAAAAB),fontSize = 15.sp)
    }
}
