/*
 * Builds a benefits-description screen: a titled toolbar above a scrollable column of full-width
 * images fetched from fixed URLs. Each image request turns off Coil's memory and disk caches. The
 * third image carries a clickable button image on top of it. Clicking the button toggles a
 * confirmation dialog, and confirming that dialog calls
 * WxMiniProgramShare.openPreferredSelection().
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.ui.compose.widget.ShowNormalDialog
import com.valrelia.xtjonline.utils.WxMiniProgramShare

@Composable
private fun Iv3() {
    // The flag lives only in this composable. remember keeps it across recompositions, and the
    // button click, dismiss and confirm are the only things that change it.
    var showDialog by remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (imageRef, buttonRef) = createRefs()

        val imageRequest1 = ImageRequest.Builder(LocalContext.current)
            .data("https://static.example/online/img/pages/icMyvip/img_illustration3.png")
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED).build()
        AsyncImage(
            model = imageRequest1,
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .constrainAs(imageRef) {
                    // Only the top is constrained, and the width is set by fillMaxWidth, so with
                    // FillWidth the image's aspect ratio sets its height and so the layout's
                    // height.
                    top.linkTo(parent.top)
                }
                .fillMaxWidth()
        )

        val imageRequest2 = ImageRequest.Builder(LocalContext.current)
            .data("https://static.example/online/img/pages/icMyvip/btn.png")
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED).build()
        AsyncImage(
            model = imageRequest2,
            contentDescription = "",
            modifier = Modifier
                .width(270.dp)
                .height(50.dp)
                .constrainAs(buttonRef) {
                    // Linking both start and end to the image centres the 270×50 dp button
                    // horizontally, with its bottom edge 30 dp above the image's bottom edge.
                    bottom.linkTo(imageRef.bottom, 30.dp)
                    start.linkTo(imageRef.start)
                    end.linkTo(imageRef.end)
                }
                .clickable { showDialog = !showDialog }
        )
    }
    
    if (showDialog) {
        ShowNormalDialog(
            onDismissRequest = { showDialog = false },
            onSureRequest = {
                showDialog = false
                WxMiniProgramShare.openPreferredSelection()
            },
            titleFirst = "提示",
            titleSecond = "您即将前往“示例课程”小程序",
            cancelText = "取消",
            enSureText = "确认"
        )
    }
}

@Composable
fun NormalIv(imageUrl: String) {
    // With both caches disabled, the image is not served from Coil's memory or disk cache.
    val imageRequest2 = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .diskCachePolicy(CachePolicy.DISABLED).build()
    AsyncImage(
        model = imageRequest2,
        contentDescription = "",
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth)
}

@Composable
fun VipRightsBottomView() {
    // The scroll position is remembered, so it survives recomposition of this column.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState),
        Arrangement.Top,
        Alignment.Start
    ){
        val url1 = "https://static.example/online/img/pages/icMyvip/img_illustration1.png"
        NormalIv(url1)

        val url2 = "https://static.example/online/img/pages/icMyvip/img_illustration2.png"
        NormalIv(url2)

        // The call order sets the top-to-bottom order, so the button image sits on the third of
        // the five illustrations.
        Iv3()

        val url3 = "https://static.example/online/img/pages/icMyvip/img_illustration4.png"
        NormalIv(url3)

        val url4 = "https://static.example/online/img/pages/icMyvip/img_illustration5.png"
        NormalIv(url4)
    }
}

@Composable
fun VipRightsWindowLayout()
{
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The toolbar sits outside the scrolling column, so only the images below it scroll.
        CenterTextToolBar(title = "权益说明")
        VipRightsBottomView()
    }
}
