/*
 * Renders a customer-service help screen with three parts: a header image carrying a back title
 * bar and a greeting, a white rounded card listing common questions, and a service entry pinned to
 * the bottom. The question list comes from the view model's LiveData, observed as Compose state.
 * While that state is null, the composable asks the model for the parent questions, and when a
 * value arrives the screen recomposes and the card fills with QuestionItem rows. The click
 * callbacks are not handled here; they go straight to each row, so the caller decides all
 * navigation.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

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
import com.valrelia.xtjonline.viewmodel.CommonQuestionViewModel

/**
 * The model parameter defaults to the ViewModel returned by viewModel() for the current owner, so
 * callers pass one only to override it.
 */
@Composable
fun CommonQuestionParent(
    model: CommonQuestionViewModel = viewModel(),
    onClickBack: () -> Unit,
    clickItemToMiniCode: (String) -> Unit,
    clickItemToAnswerDetail: (Int, String, String) -> Unit,
    clickItemToChildDetail: (Int, String) -> Unit,
) {
    // The observed state starts from the LiveData's current value, which is null until a value is
    // set, and each new value recomposes this screen.
    val data = model.customerServiceQuestionDatas.observeAsState()
    // The request is made from composition, so it runs again on every recomposition that happens
    // while the value is still null.
    if (data.value == null) {
            model.getParentCustomerServiceQuestions()
    }
    val user = getUser()
    // A missing user, data, account or nickname falls back to an empty string, so the greeting is
    // just "Hi~"; a nickname of "abc" becomes "Hi~abc".
    var nickName = user?.data?.loginByAccount?.nickName ?: ""
    nickName = "Hi~" + nickName
    Surface() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xFFF4F6FA)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box stacks its children in order, so the header image is drawn first and the
                // title bar and greeting are laid over it.
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.customer_service_header_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .height(226.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    TopTitle { onClickBack() }
                    // The 113 dp top padding places the greeting inside the 226 dp tall header
                    // image.
                    Column(
                        modifier = Modifier.padding(start = 31.dp, top = 113.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            nickName,
                            fontSize = 17.sp,
                            color = Color.Black,
                            fontWeight = FontWeight(500)
                        )
                        Spacer(modifier = Modifier.height(7.dp))
                        Text("欢迎来到我的客服，新途径让上岸更简单", color = Color(0xFF6F707F), fontSize = 13.sp)
                    }
                }
                // The 100 dp bottom padding leaves space under the card, where the bottom-aligned
                // service entry is drawn in the same outer Box.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "常见问题", color = Color(0xFF333333), fontSize = 16.sp,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 10.dp)
                            .fillMaxWidth()
                    )
                    // This is a 64 by 3 dp underline beneath the title, with a gradient that runs
                    // from white through a translucent blue (alpha 0x55) and back to white.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(64.dp)
                            .height(3.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color.White,
                                        Color(0xFF55007FFF),
                                        Color.White
                                    )
                                )
                            )
                    )
                    // If either the response or its data list is null, the card shows only the
                    // title and underline; an empty list gives an empty LazyColumn.
                    val questionsBean = data.value?.data
                    if (questionsBean != null) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 15.dp, top = 6.dp, end = 15.dp, bottom = 10.dp)
                        ) {
                            // Each question bean is rendered by QuestionItem, which receives all
                            // three navigation callbacks unchanged.
                            items(questionsBean) {
                                QuestionItem(
                                    it,
                                    clickItemToMiniCode,
                                    clickItemToAnswerDetail,
                                    clickItemToChildDetail
                                )
                            }
                        }
                    }
                }

            }
            // This Box is aligned to the bottom of the full-screen container. It is declared after
            // the Column, so it draws on top wherever the two overlap.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                BottomCustomerServiceArtificial()
            }
        }
    }
}
