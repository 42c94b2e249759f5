/*
 * Draws one customer-service question row and routes a tap on it to one of three navigation
 * callbacks supplied by the caller. QuestionItem lays out the question, a trailing arrow and a
 * hairline divider. On click it passes its data and all three callbacks to handleItemClick, which
 * calls at most one of them based on data.at. Neither function keeps any state.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image

import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBeanData

@Composable
fun QuestionItem(
    data: CustomerServiceQuestionBeanData,
    clickItemToMiniCode: (String) -> Unit,
    clickItemToAnswerDetail: (giveId: Int, url: String, title: String) -> Unit,
    clickItemToChildDetail: (id: Int, title: String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                // The whole Column is the tap target, including both 12.5dp gaps and the divider.
                handleItemClick(
                    data,
                    clickItemToMiniCode,
                    clickItemToAnswerDetail,
                    clickItemToChildDetail
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text all the width left beside the 6dp arrow, so a long
            // question wraps instead of pushing the arrow off the row.
            Text(
                text = data.question,
                modifier = Modifier.weight(1f),
                color = Color(0xFF333333),
                fontSize = 15.sp
            )
            Image(
                modifier = Modifier
                    .width(6.dp)
                    .height(12.dp),
                painter = painterResource(R.drawable.icon_customer_service_arrow_right_gray),
                contentDescription = null
            )
        }
        // Padding comes before height and background, so the 12.5dp gap stays unpainted and only
        // the 0.5dp strip is grey.
        Spacer(
            modifier = Modifier
                .padding(top = 12.5.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0xFFE6E6E6))
        )
    }
}

fun handleItemClick(
    data: CustomerServiceQuestionBeanData,
    clickItemToMiniCode: (String) -> Unit,
    clickItemToAnswerDetail: (giveId: Int, url: String, title: String) -> Unit,
    clickItemToChildDetail: (id: Int, title: String) -> Unit
) {
    // For 1, id is sent as giveId and answer as url; for 2, answer alone is sent. Any other value
    // hits the empty else, so the tap does nothing.
    when (data.at) {
        0 -> clickItemToChildDetail(data.id, data.question)

        1 -> clickItemToAnswerDetail(data.id, data.answer, data.question)

        2 -> clickItemToMiniCode(data.answer)

        else -> {

        }
    }
}
