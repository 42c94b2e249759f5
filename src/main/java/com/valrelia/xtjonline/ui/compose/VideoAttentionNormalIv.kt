/*
 * Draws the followed-authors list from the view model's LiveData as a lazy column of rows, or an
 * empty placeholder once a loaded list has no entries. observeAsState recomposes the screen
 * whenever the LiveData delivers a new list. Tapping a row opens that author's page with the id as
 * an "author_id" string extra. Tapping the right-hand pill sends the same id to
 * getRecommendAttentionData.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.compose.widget.EmptyWidget
import com.valrelia.xtjonline.viewmodel.VideoAttentionAuthorComposeViewModel

/**
 * 我的关注列表：点击作者进入作者主页，点击右侧按钮关注或取消关注
 */
@Composable
fun VideoAttentionNormalIv(model: VideoAttentionAuthorComposeViewModel = viewModel()) {
    // null means the list has not loaded yet, so nothing is drawn until it arrives.
    val authors = model.videoAttentionAuthorListsLiveData.observeAsState().value ?: return
    // A loaded but empty list shows the placeholder in place of the column.
    if (authors.isEmpty()) {
        EmptyWidget(icon = R.drawable.empty_img_noshixiao, text = "暂无关注")
        return
    }
    // The context is read once, outside the items, so every row's click handler uses it.
    val context = LocalContext.current
    LazyColumn {
        items(authors) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(65.dp)
                    .background(Color.White)
                    .clickable {
                        // The id is turned into a string through the template, whatever its type,
                        // because the extra is read as a string.
                        context.launchWithExtras(
                            VideoPersonCenterActivity::class.java,
                            Bundle().apply { putString("author_id", "${item.id}") }
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is loaded from the head_image URL and clipped to a 49dp circle, 15dp
                // from the left edge.
                AsyncImage(
                    model = item.head_image,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(49.dp)
                        .clip(CircleShape)
                )
                // weight(1f) gives the name all the width left between the avatar and the pill,
                // which pushes the pill to the right edge.
                Text(
                    text = item.author_name,
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp
                )
                // A followed author gets a blue pill with white text; any other author gets a
                // white pill with black text. The grey 0.5dp border is drawn in both cases. clip
                // comes before background, so the fill follows the 11dp corners. The wrapContent
                // modifiers centre the text in the fixed 59 by 22dp box.
                Text(
                    text = if (item.is_follow) "已关注" else "未关注",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clip(RoundedCornerShape(11.dp))
                        .background(if (item.is_follow) Color(0xFF0054FF) else Color.White)
                        .border(BorderStroke(0.5.dp, Color(0xFFD3D3D3)), RoundedCornerShape(11.dp))
                        .width(59.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .height(22.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable { model.getRecommendAttentionData("${item.id}") },
                    color = if (item.is_follow) Color.White else Color.Black,
                    fontSize = 11.sp
                )
            }
            // The divider sits inside each item, below its row, so the last row has one too.
            Divider(thickness = 0.5.dp, color = Color(0xFFE6E6E6))
        }
    }
}
