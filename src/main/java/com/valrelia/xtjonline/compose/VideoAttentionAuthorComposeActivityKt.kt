/*
 * Shows the list of followed authors in Compose. AttentionList observes the view model's attention
 * list LiveData and shows a pull-to-refresh LazyColumn of AttentionItem rows when the list has
 * entries, or an empty placeholder when it is empty. Tapping a row opens that author's person
 * center, and tapping its badge asks the view model to toggle the follow. Both composables default
 * to viewModel(), so under the same owner they share one view model instance, which is how toggles
 * and refreshes reach the list shown. AttentionItem casts the lifecycle owner to
 * VideoAttentionAuthorComposeActivity, so it must be hosted there.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.library.common.ext.launchActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.compose.widget.EmptyWidget
import com.valrelia.xtjonline.data.model.bean.VideoAttentionAuthorBeanData
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.viewmodel.VideoAttentionAuthorComposeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one author row: avatar, name, badge icon and a follow badge, with a thin divider
 * underneath.
 */
@Composable
fun AttentionItem(item: VideoAttentionAuthorBeanData, model: VideoAttentionAuthorComposeViewModel = viewModel()) {
    // The cast throws ClassCastException under any other lifecycle owner; the activity is needed
    // as the receiver of launchActivity.
    val context = LocalLifecycleOwner.current as VideoAttentionAuthorComposeActivity
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                val bundle = Bundle()
                // The id goes into the bundle as its string form under "author_id", whatever type
                // id has.
                bundle.putString("author_id", "${item.id}")
                context.launchActivity(VideoPersonCenterActivity::class.java, bundle)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of 65dp. The 49dp avatar is centered vertically in it, which
        // leaves 8dp above and below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AsyncImage(
                model = item.head_image,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .width(49.dp)
                    .height(49.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
            )
            // weight(1f) gives the name column all the width left over, so the follow badge stays
            // at the right edge however long the name is.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 9.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.author_name,
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.zxzs),
                    contentDescription = "",
                    modifier = Modifier
                        .width(14.dp)
                        .height(14.dp)
                )
            }
            // Both branches make the same toggleFollow call with the item id and differ only in
            // style: a filled blue pill when followed, a gray outline when not. The row changes
            // only when the view model emits a list with an updated is_follow.
            if (item.is_follow) {
                // Modifier order matters here. padding comes first, so the end gap stays outside
                // the fill. clip comes before background, so the fill is rounded. wrapContentWidth
                // after width(59.dp) centers the text inside that fixed box.
                Text(
                    text = "已关注",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .align(Alignment.CenterVertically)
                        .background(Color(0xFF0054FF))
                        .width(59.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .height(22.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable {
                            model.toggleFollow("${item.id}")
                        },
                    color = Color.White,
                    fontSize = 11.sp
                )
            } else {
                Text(
                    text = "未关注",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterVertically)
                        .border(BorderStroke(0.5.dp, Color(0xFFD3D3D3)), RoundedCornerShape(11.dp))
                        .width(59.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .height(22.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable {
                            model.toggleFollow("${item.id}")
                        },
                    color = Color.Black,
                    fontSize = 11.sp
                )
            }
        }
        // A 0.5dp divider under every row, including the last one.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(Color(0xFFCCE6E6E6)),
        )
    }
}

/**
 * Chooses between the refreshable list and the empty placeholder based on the observed LiveData
 * value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AttentionList(model: VideoAttentionAuthorComposeViewModel = viewModel()) {
    // With no initial value, the state stays null until the LiveData first emits.
    val attentionList = model.getAttentionList().observeAsState()
    var isRefreshing by remember {
        mutableStateOf(false)
    }
    // The scope is tied to this composition, so a refresh coroutine that is still running is
    // cancelled if AttentionList leaves the screen.
    val scope = rememberCoroutineScope()
    ///定义下拉刷新的状态对象
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = {
        //下拉后回调
        scope.launch {
            // Setting isRefreshing to true makes the indicator show. The delay below then keeps it
            // visible for 500ms after refreshAttentionList(1) returns, so the indicator is hidden
            // on a timer rather than when new data arrives.
            isRefreshing = true
            model.refreshAttentionList(1)
            delay(500)
            isRefreshing = false
        }
    })
    // A null value means nothing has been emitted yet. Rendering nothing here means the empty
    // placeholder appears only for a list that was actually emitted as empty.
    if (attentionList.value == null) return
    if (!attentionList.value.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            //可滚动的view
            LazyColumn {
                // The checks above guarantee that the value is non-null at this point.
                items(attentionList.value!!) {
                    AttentionItem(it)
                }
            }
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    } else {
        // The pullRefresh modifier is attached only in the non-empty branch, so this placeholder
        // has no pull gesture.
        EmptyWidget(imageRes = R.drawable.empty_img_noshixiao, text = "暂无关注")
    }
}
