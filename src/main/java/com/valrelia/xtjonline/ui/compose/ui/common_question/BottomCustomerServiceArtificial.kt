/*
 * Draws a white, full-width bar 70dp tall whose whole area opens customer service through
 * WxMiniProgramShare when tapped. Inside it, a centred row with a blue icon and a bold label sits
 * above a smaller grey hint line, and the pair is centred vertically in the bar.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.WxMiniProgramShare

/**
 * The click handler is on the outer Column, so a tap anywhere in the 70dp bar triggers it,
 * including the empty margins, not only the icon or text.
 */
@Composable
fun BottomCustomerServiceArtificial() {
    //在线客服
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(color = Color.White)
            .clickable(onClick = { WxMiniProgramShare.openCustomerService() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Row uses Alignment.Top, so each child sets CenterVertically itself to line the
        // 18.5dp icon up with the 16sp label.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With contentDescription set to null, accessibility services skip the icon and read
            // only the neighbouring label.
            Image(
                painter = painterResource(id = R.drawable.icon_customer_service_blue),
                contentDescription = null,
                modifier = Modifier
                    .width(18.5.dp)
                    .height(18.5.dp)
                    .align(alignment = Alignment.CenterVertically)
            )
            // This 3.5dp gap separates the icon from the label horizontally.
            Spacer(modifier = Modifier.width(3.5.dp))
            Text(
                text = "在线客服",
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically),
                color = Color(color = 0XFF0054FF),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
            )
        }
        // This 2dp gap separates the title row from the hint; the hint is centred by the Column's
        // CenterHorizontally alignment.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = "进入对话回复”人工“",
            color = Color(color = 0XFF808080),
            fontSize = 12.sp,
        )
    }
}
