/*
 * Lays out a scrolling page of five full-width remote illustrations under a centered toolbar
 * title. The third illustration carries a tappable button image; tapping it flips a remembered
 * flag that shows a confirmation dialog, and confirming clears the flag and calls
 * ResourceDownloader.download(). Every image request disables Coil's memory and disk caches, so
 * each load fetches from the network.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.valrelia.xtjonline.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.compose.widget.ShowNormalDialog
import com.valrelia.xtjonline.utils.ResourceDownloader

@Composable
fun Iv3() {
    // remember keeps the dialog flag across recompositions of Iv3; it starts false, so no dialog
    // appears initially.
    val showDialog = remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val (image, button) = createRefs()
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://static.example/online/img/pages/icMyvip/img_illustration3.png")
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(image) {
                    // Only the top is constrained, so the layout's height follows the image's
                    // scaled height once it loads.
                    top.linkTo(parent.top)
                }
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Button image overlaid near the bottom of the illustration; tapping it opens the dialog
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://static.example/online/img/pages/icMyvip/btn.png")
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(270.dp)
                .height(50.dp)
                .constrainAs(button) {
                    // Linking start and end to the image centers the 270×50 dp button
                    // horizontally, and the 30 dp margin puts its bottom edge 30 dp above the
                    // illustration's bottom.
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    bottom.linkTo(image.bottom, 30.dp)
                }
                .clickable {
                    // This flips the flag, while the dialog's dismiss and confirm handlers always
                    // set it to false.
                    showDialog.value = !showDialog.value
                }

        )
    }
    // The dialog is composed outside the ConstraintLayout and only while the flag is true.
    // Confirming hides the dialog first and then starts the download.
    if (showDialog.value) {
        ShowNormalDialog(
            onDismissRequest = { showDialog.value = false },
            onConfirmation = {
                showDialog.value = false
                ResourceDownloader.download()
            },
            dialogTitle = "提示",
            dialogText = "您即将前往“示例学堂”小程序",
            dismissText = "取消",
            confirmText = "确认",
        )
    }

}

@Composable
fun NormalIv(imageUrl: String) {
    // FillWidth scales the image to the parent's width and keeps its aspect ratio, so the height
    // depends on the loaded bitmap.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun VipRightsBottomView() {
    // The scroll modifier sits on this Column, so only the illustrations scroll and the toolbar
    // above stays fixed.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        NormalIv("https://static.example/online/img/pages/icMyvip/img_illustration1.png")
        NormalIv("https://static.example/online/img/pages/icMyvip/img_illustration2.png")
        Iv3()
        NormalIv("https://static.example/online/img/pages/icMyvip/img_illustration4.png")
        NormalIv("https://static.example/online/img/pages/icMyvip/img_illustration5.png")
    }
}

@Composable
fun VipRightsWindowLayout() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CenterTextToolBar("权益说明")
        VipRightsBottomView()
    }
}
