/*
 * Shows the child questions under one parent question: the parent's name sits on a white card, and
 * the questions fetched for question_id are listed below it, with a back-title row above and a
 * bottom block pinned to the foot of the screen. Data flows from the view model's LiveData through
 * observeAsState, so each new value recomposes the list. Clicks on a row are not handled here but
 * handed to the three callbacks passed in.
 */
package com.valrelia.xtjonline.compose.ui.common_question

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBeanData
import com.valrelia.xtjonline.viewmodel.CommonQuestionChildViewModel

@Composable
fun ChildQuestion(
    question_id: Int,
    parentQuestionName: String,
    onClickBack: () -> Unit,
    clickItemToMiniCode: (CustomerServiceQuestionBeanData) -> Unit,
    clickItemToAnswerDetail: (Int, String, String) -> Unit,
    clickItemToChildDetail: (Int, String) -> Unit,
    model: CommonQuestionChildViewModel = viewModel()
) {
    // observeAsState starts from the LiveData's current value, which is null before any data is
    // set, and then recomposes on every new value.
    val answers =
        model.getQuestionData().observeAsState()
    // Load the child questions only once, while nothing has arrived yet
    if (answers.value == null) {
        // This runs during composition, so it repeats on every recomposition for as long as the
        // observed value is still null.
        model.loadQuestionData(question_id)
    }
    Surface {
        // Children of a Box overlap and are drawn in order, so the bottom block is drawn over the
        // column wherever the two meet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xFFF4F6FA))
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                TopTitle(onClickBack)
                // The 100dp bottom padding is outside the clip and background, so it leaves empty
                // space below the white card instead of enlarging it.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 10.dp)
                            .fillMaxWidth(),
                        text = parentQuestionName,
                        color = Color(0xFF333333),
                        fontSize = 16.sp
                    )
                    // A Spacer with a fixed 25 by 5 dp rounded blue background is used as a short
                    // accent bar under the title.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(25.dp)
                            .height(5.dp)
                            .background(
                                color = Color(0xFF0054FF),
                                shape = RoundedCornerShape(15.dp)
                            )
                    )
                    // If either the observed value or its data is null, no list is drawn, but the
                    // card still shows the title and the bar.
                    answers.value?.data?.let {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 15.dp,
                                    top = 6.dp,
                                    end = 15.dp,
                                    bottom = 10.dp
                                )
                        ) {
                            // Rows are keyed by position only, and each row gets the same three
                            // callbacks unchanged.
                            items(it) { item ->
                                QuestionItem(
                                    item, clickItemToMiniCode, clickItemToAnswerDetail,
                                    clickItemToChildDetail
                                )
                            }
                        }
                    }
                }
            }
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                BottomCustomerServiceArtificial()
            }
        }
    }
}
