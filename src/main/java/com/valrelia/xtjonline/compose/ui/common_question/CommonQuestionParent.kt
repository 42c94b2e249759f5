/*
 * Builds the common-questions screen: a greeting drawn over a header image, then a white rounded
 * card that lists questions, with a customer-service panel pinned to the bottom. The question list
 * comes from the view model's LiveData, observed as Compose state. While nothing has been observed
 * yet, the screen asks the view model to load. Each row receives the caller's three navigation
 * callbacks, and the back action from the title bar goes to onClickBack.
 */
package com.valrelia.xtjonline.compose.ui.common_question

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CustomerServiceQuestionBeanData
import com.valrelia.xtjonline.viewmodel.CommonQuestionViewModel

/**
 * The default viewModel() gives the view model scoped to the current owner, so recompositions
 * reuse the same instance and its LiveData.
 */
@Composable
fun CommonQuestionParent(
    commonQuestionViewModel: CommonQuestionViewModel = viewModel(),
    onClickBack: () -> Unit,
    clickItemToMiniCode: (CustomerServiceQuestionBeanData?) -> Unit,
    clickItemToAnswerDetail: (Int, String, String) -> Unit,
    clickItemToChildDetail: (Int, String) -> Unit
) {
    // With no initial value, observeAsState yields null until the LiveData first emits, and each
    // later emission triggers a recomposition.
    val questionState = commonQuestionViewModel.questionLiveData().observeAsState()
    // Load the questions the first time nothing has been observed yet
    if (questionState.value == null) {
        // This runs during composition, so every recomposition before the first emission calls
        // loadQuestions again.
        commonQuestionViewModel.loadQuestions()
    }
    Surface {
        // The full-screen box lets the content column sit at the top while the service panel is
        // aligned to the bottom on top of it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color(0xFFF4F6FA))) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The box stacks its children, so the title bar and greeting are drawn over the
                // 226.dp header image rather than below it.
                Box {
                    Image(
                        painter = painterResource(id = R.drawable.bg_common_question),
                        contentDescription = null,
                        modifier = Modifier
                            .height(height = 226.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )

                    // The trailing lambda only forwards to onClickBack.
                    TopTitle { onClickBack() }

                    // A top padding of 113.dp puts the greeting about halfway down the 226.dp
                    // image.
                    Column(
                        modifier = Modifier.padding(top = 113.dp, start = 31.dp)
                    ) {
                        // If there is no user or no nickname, the string template below renders
                        // the text "null".
                        val user = getUser()?.data?.loginByAccount
                        Text(
                            text = "Hi~，${user?.nickName}",
                            color = Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W500,
                        )
                        Spacer(modifier = Modifier.height(7.dp))
                        Text(
                            text = "欢迎来到我的客服，新途径让上岸更简单",
                            color = Color(0xFF6F707F),
                            fontSize = 13.sp,
                        )
                    }
                }
                // The 100.dp bottom padding leaves space so the bottom-aligned service panel does
                // not hide the end of the card.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(12.dp))
                        .background(Color.White)
                ) {
                    Text(
                        text = "常见问题",
                        modifier = Modifier
                            .padding(start = 12.dp, top = 10.dp)
                            .fillMaxWidth(),
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                    )
                    // This spacer is a 64 by 3 dp underline under the heading, with a gradient
                    // that fades to white at both ends.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(width = 64.dp)
                            .height(height = 3.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color.White,
                                        Color(0xFF55007FFF),
                                        Color.White
                                    )
                                )
                            )
                    )
                    // The list is built only once data is non-null. Until then the card shows just
                    // its heading, and an empty list gives a LazyColumn with no rows.
                    questionState.value?.data?.let { questionList ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 15.dp, top = 6.dp, end = 15.dp, bottom = 10.dp)
                        ) {
                            // Each row gets all three callbacks, and QuestionItem decides which
                            // one a click uses.
                            items(questionList) { question ->
                                QuestionItem(
                                    question,
                                    clickItemToMiniCode,
                                    clickItemToAnswerDetail,
                                    clickItemToChildDetail
                                )
                            }
                        }
                    }
                }
            }
            // This is declared after the column, so the panel draws above any content it overlaps.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                BottomCustomerServiceArtificial()
            }

        }
    }
}
