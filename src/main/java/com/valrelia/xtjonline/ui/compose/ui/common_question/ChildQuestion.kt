/*
 * Shows the child questions under one parent customer-service question, inside a white rounded
 * card headed by the parent's name. The view model's LiveData is observed as Compose state, and
 * while it holds no value the screen asks the view model to load the questions for questionId.
 * Once data arrives, each entry becomes a QuestionItem row. The three click callbacks go to every
 * row unchanged, so the caller decides where each tap leads. A title bar sits above the card, and
 * a customer-service bar is pinned to the bottom of the full-screen box.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

import com.valrelia.xtjonline.viewmodel.CommonQuestionChildViewModel

@Composable
fun ChildQuestion(
    questionId: Int,
    parentQuestionName: String,
    onClickBack: () -> Unit,
    clickItemToMiniCode: (code: String) -> Unit,
    clickItemToAnswerDetail: (title: Int, qualify: String, answer: String) -> Unit,
    clickItemToChildDetail: (questionId: Int, childName: String) -> Unit,
    commonQuestionChildViewModel: CommonQuestionChildViewModel = viewModel()
) {
    // observeAsState starts from the LiveData's current value, which may be null, and triggers
    // recomposition each time a new value is posted.
    val bean = commonQuestionChildViewModel.customerServiceQuestionDatas.observeAsState()
    // The load is called straight from composition, not from an effect, so it runs again on every
    // recomposition that happens while the value is still null.
    if (bean.value == null)
        commonQuestionChildViewModel.getCustomerServiceQuestions(questionId)
    Surface {
        // The Box fills the screen so the bottom bar can align to BottomCenter over the Column,
        // while the card's 100dp bottom padding keeps space below it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xffF4F6FA))
        ) {

            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题栏
                TopTitle(clickBack = onClickBack)
                //question内容
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, bottom = 100.dp, end = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = parentQuestionName,
                        fontSize = 16.sp,
                        color = Color(0xff333333),
                        modifier = Modifier
                            .padding(start = 12.dp, top = 10.dp)
                            .fillMaxWidth(),
                    )
                    // Draws a 25 by 5 dp blue rounded bar as an accent under the parent title.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(25.dp)
                            .height(5.dp)
                            .background(Color(0xff0054FF), RoundedCornerShape(15.dp))
                    )
                    // If either the state value or its data is null, only the header renders, and
                    // the list appears on the recomposition after loading finishes.
                    bean.value?.data?.let {

                        //question child 内容
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 15.dp, top = 6.dp, end = 15.dp, bottom = 10.dp)
                        ) {
                            // The data is passed to LazyColumn's items, so it must be a List, and
                            // each element is rendered as one QuestionItem.
                            items(it) { data ->
                                QuestionItem(
                                    data,
                                    clickItemToMiniCode,
                                    clickItemToAnswerDetail,
                                    clickItemToChildDetail
                                )
                            }
                        }
                    }
                }

            }
            //底部的人工客服
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                //人工客服
                BottomCustomerServiceArtificial()
            }

        }
    }
}
