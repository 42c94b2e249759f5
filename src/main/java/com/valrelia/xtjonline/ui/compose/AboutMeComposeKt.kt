package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.ext.getAppPackageName
import com.library.common.ext.getColorById
import com.library.common.ext.getStringById
import com.library.common.ext.getVersionName
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.MarketUtils
import com.valrelia.xtjonline.viewmodel.AboutMeViewModel
import app.config.AppConfig
import java.util.Calendar

/**
 * Renders the new-version dialog from the view model's update result. It takes no visibility flag:
 * the caller shows it by composing it and hides it by no longer composing it, and onDismiss is its
 * only way to ask for that.
 */
@Composable
fun ShowNewVersionDialog(onDismiss: () -> Unit, showDownloadingDialog: () -> Unit, model: AboutMeViewModel = viewModel()) {
    // observeAsState yields null until the LiveData has a value, so every read below goes through
    // safe calls.
    val updateInfoResult = model.updateResult.observeAsState()
    /*升级版本号*/
    val version = updateInfoResult.value?.data?.version
    /*提示条数*/
    val noteSize = updateInfoResult.value?.data?.note?.split(",")?.size ?: 0
    // A back press or an outside tap reaches onDismiss only. The dialog stays on screen until the
    // caller clears its flag.
    Dialog(onDismissRequest = { onDismiss() }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 200x300 dp header overlays three layers: the background image pinned to the
            // bottom, the plane image at the top end, and the title row pushed 95 dp down from the
            // top start onto the background.
            Box(
                modifier = Modifier.height(200.dp).width(300.dp),
                contentAlignment = Alignment.TopStart
            ) {
                /*背景*/
                Image(
                    painter = painterResource(R.mipmap.update_app_top_icon),
                    "",
                    modifier = Modifier.width(300.dp).align(Alignment.BottomCenter)
                )
                /*飞机*/
                Image(
                    painter = painterResource(R.mipmap.update_app_fei_ji_icon),
                    "",
                    modifier = Modifier.height(144.dp).width(116.dp).align(
                        Alignment.TopEnd
                    ), contentScale = ContentScale.Inside
                )
                /*新版本*/
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 15.dp, top = 95.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "新版本",
                        color = Color.White,
                        fontSize = 27.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The version badge is clipped before the white background is drawn, so the
                    // background takes the rounded shape, and the 2 dp padding is applied inside
                    // it.
                    Text(
                        "v${version}",
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(Color.White)
                            .padding(2.dp),
                        color = Color(0xFF0054FF),
                        fontSize = 8.sp
                    )
                }
            }

            // Only the bottom corners are rounded, so this white body joins the header's flat
            // bottom edge.
            Column(
                modifier = Modifier
                    .width(300.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 27.dp,
                            bottomStart = 27.dp
                        )
                    )
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row splits the note string again and takes the segment at its index.
                // getOrNull and orEmpty turn an index with no segment into blank text instead of
                // an exception.
                LazyColumn(modifier = Modifier.padding(start = 15.dp)) {
                    items(noteSize) { index ->
                        Text(updateInfoResult.value?.data?.note?.split(",")?.getOrNull(index).orEmpty())
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    modifier = Modifier.width(300.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The "not now" image does nothing but dismiss.
                    Image(
                        painter = painterResource(R.mipmap.zan_bu_update_icon),
                        "暂不升级",
                        modifier = Modifier
                            .clickable {
                                onDismiss()
                            }
                            .width(80.dp)
                            .height(35.dp)
                    )
                    /*抢先体验*/
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(27.dp))
                            .background(Color(0xFF0054FF))
                            .width(80.dp)
                            .height(35.dp)
                            .clickable {
                                // If there is no result or no data, nothing is launched and the
                                // click only dismisses. The "apk" platform starts an in-app
                                // download, "market" opens a store page for this app's own
                                // package, and any other platform value falls through to the
                                // dismiss alone.
                                updateInfoResult.value?.let { updateAppBean ->
                                    updateAppBean.data?.let {
                                        val platform = it.platform
                                        when (platform) {
                                            "apk" -> {
                                                updateAppBean.data?.let { bean ->
                                                    val downloadPath = bean.file_url
                                                    // The download starts only when file_url is
                                                    // non-empty. Otherwise the click just closes the
                                                    // dialog.
                                                    if (!downloadPath.isNullOrEmpty()) {
                                                        // The download dialog's flag is raised before the
                                                        // download starts, so that dialog is composed and
                                                        // observes progress from the same view model while
                                                        // this one closes.
                                                        showDownloadingDialog()
                                                        model.startDownload()
                                                    }
                                                }
                                            }
                                            "market" -> {
                                                // The application context and this app's own package
                                                // name identify the store entry to open.
                                                MarketUtils.openMarket(
                                                    AppGlobals.getApplication(),
                                                    getAppPackageName(AppGlobals.getApplication()),
                                                    ""
                                                )
                                            }
                                        }
                                    }
                                }
                                // Runs on every branch, so this dialog always closes after the
                                // confirm tap. The download dialog has its own flag and stays
                                // open.
                                onDismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("抢先体验", color = Color.White, fontSize = 12.sp)
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

}

@Composable
fun AboutMeBottomLayout() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AboutMeClickToWebClickableText(
            "《用户服务协议》",
            "用户服务协议",
            "https://m.vendor.example/protocol/"
        )
        Spacer(modifier = Modifier.height(6.dp))
        AboutMeClickToWebClickableText("《隐私政策》", "隐私政策", AppConfig.platformName)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "示例机构 版权所有",
            fontSize = 11.sp,
            style = TextStyle(Color(getColorById(R.color.color_AFAFAF)))
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The filing number is both the visible text and, through the title "备案查询", the trigger
        // for copying it to the clipboard in openWebView.
        AboutMeClickToWebClickableText(
            getStringById(R.string.string_filling_number),
            "备案查询",
            "https://beian.miit.gov.cn"
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The end year is read from the device calendar each time this is composed, so the range
        // always ends at the current local year.
        Text(
            text = "Copyright © 2020-${Calendar.getInstance()[Calendar.YEAR]} All Rights Reserved.",
            fontSize = 11.sp,
            style = TextStyle(Color(getColorById(R.color.color_AFAFAF)))
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Shows one line of blue 11 sp text that opens the given url under the given title when tapped.
 */
@Composable
fun AboutMeClickToWebClickableText(text: String, title: String, url: String) {
    // Casts the lifecycle owner to ComponentActivity. The cast throws ClassCastException if this
    // is composed under any other owner.
    val context = LocalLifecycleOwner.current as ComponentActivity
    // One span covers the whole string, so a tap at any character does the same thing.
    val annotatedString = AnnotatedString(
        text,
        spanStyle = SpanStyle(
            color = Color(getColorById(R.color.color_0054FF)),
            fontSize = 11.sp
        )
    )
    // ClickableText passes the tapped character offset. openWebView accepts it but does not read
    // it.
    ClickableText(text = annotatedString, onClick = {
        openWebView(title, context, url, it)
    })
}

/**
 * Opens WebViewActivity with the url and title as string extras. For the filing-number link it
 * first copies that number to the clipboard, and the match depends on the title being exactly
 * "备案查询".
 */
private fun openWebView(
    title: String,
    context: ComponentActivity,
    url: String,
    offset: Int
) {
    if (title == "备案查询") {
        // The second argument is a message built from the same resource string as the copied text.
        ClipboardUtils.copyToClipboard(
            getStringById(R.string.string_filling_number),
            "备案号：${getStringById(R.string.string_filling_number)}已复制"
        )
    }
    // The extras use the keys "url" and "title", so the receiving activity gets both values as
    // plain strings.
    val bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
    }
    context.launchWithExtras(WebViewActivity::class.java, bundle)
}

/**
 * Draws the app header, the version text, the conditional update button and the slogan, and owns
 * the visibility flags for both update dialogs.
 */
@Composable
fun AboutMeTopLayout(model: AboutMeViewModel = viewModel()) {
    val updateInfoResult = model.updateResult.observeAsState()
    // remember keeps these flags across recompositions but not across activity recreation, so an
    // open dialog is not restored after a configuration change.
    val showDownloadingApkDialog = remember { mutableStateOf(false) }
    val showNewVersionDialog = remember { mutableStateOf(false) }
    // Each dialog opens in its own window, so its place in this function does not affect the
    // column layout. Dismissing only clears the matching flag.
    if (showNewVersionDialog.value) {
        ShowNewVersionDialog(onDismiss = {
            hideUpdateDialog(
                showNewVersionDialog
            )
        }, showDownloadingDialog = { showDownloadingDialog(showDownloadingApkDialog) })
    }
    if (showDownloadingApkDialog.value) {
        ShowDownloadingApkDialog(
            onDismiss = { hideDownloadingDialog(showDownloadingApkDialog) })
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CenterTextToolBar("关于我们")
        Spacer(modifier = Modifier.height(45.dp))
        Image(
            painter = painterResource(R.mipmap.about_avater),
            contentDescription = "",
            modifier = Modifier
                .width(60.dp)
                .height(60.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            "示例应用",
            style = TextStyle(
                Color(getColorById(R.color.color_262626)),
                fontSize = 19.sp
            )
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The cast requires this composable to be hosted by AboutMeComposeActivity. Any other
        // lifecycle owner throws ClassCastException.
        val context = LocalLifecycleOwner.current as AboutMeComposeActivity
        // The label is the resource template filled with the version name, then a hyphen and the
        // platform label. With a template of "v%s", version 1.2.0 and label X, it gives
        // "v1.2.0-X".
        var versionCode = context.getString(R.string.string_app_code)
        versionCode = String.format(versionCode, getVersionName(context))
        versionCode = versionCode + "-" + AppConfig.platform.label()
        Text(
            versionCode, fontSize = 14.sp, style = TextStyle(
                Color(
                    getColorById(R.color.color_262626)
                )
            )
        )
        Spacer(modifier = Modifier.height(13.dp))
        // The comparison with true makes a null result, null data or null need_update hide the
        // button, the same as false.
        val needUpdate = updateInfoResult.value?.data?.need_update == true
        if (needUpdate) {
            // The container and content colors are both white. The blue comes from the border and
            // from the text's own color.
            Button(
                onClick = { showUpdateDialog(showNewVersionDialog) },
                modifier = Modifier.height(30.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(contentColor = Color.White, containerColor = Color.White),
                border = BorderStroke(0.5.dp, Color(getColorById(R.color.color_0054FF)))
            ) {
                Text("更新", fontSize = 13.sp, color = Color(getColorById(R.color.color_0054FF)))
            }
        }
        Spacer(modifier = Modifier.height(60.dp))
        Text(
            "让自制力足够强的学员\n可以不花钱，\n拥有更好的一站式备考学习平台！\n得到更好的培训，\n考上心仪的工作！",
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color(0xFFFF5D646E), lineHeight = 25.sp)
        )
    }
}

/**
 * The helpers below only write the flag they receive. The recomposition that follows adds or
 * removes the matching dialog.
 */
private fun showUpdateDialog(showNewVersionDialog: MutableState<Boolean>) {
    showNewVersionDialog.value = true
}

private fun hideUpdateDialog(showNewVersionDialog: MutableState<Boolean>) {
    showNewVersionDialog.value = false
}

private fun showDownloadingDialog(showDownloadingApkDialog: MutableState<Boolean>) {
    showDownloadingApkDialog.value = true
}

private fun hideDownloadingDialog(showDownloadingApkDialog: MutableState<Boolean>) {
    showDownloadingApkDialog.value = false
}

/**
 * Stacks the top and bottom sections in one centred column.
 */
@Composable
fun AboutMeWindowLayout() {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AboutMeTopLayout()
        AboutMeBottomLayout()
    }
}

/**
 * Renders the download dialog: title and version in the header, a progress bar with a percentage,
 * and cancel and install buttons. All values come from the view model's LiveData.
 */
@Composable
fun ShowDownloadingApkDialog(onDismiss: () -> Unit, model: AboutMeViewModel = viewModel()) {
    val updateInfoResult = model.updateResult.observeAsState()
    // The title is read from the view model's download state, not from a fixed string as in the
    // new-version dialog.
    val title = model.currentDownloadTitle.observeAsState()
    val downloadProgress = model.currentDownloadProgressFloat.observeAsState()
    val isDownloadSuccess = model.isDownloadSuccess.observeAsState()
    // The install button calls into the hosting activity, so this dialog needs
    // AboutMeComposeActivity as its lifecycle owner, otherwise the cast throws.
    val activity = LocalLifecycleOwner.current as AboutMeComposeActivity
    /*升级版本号*/
    val version = updateInfoResult.value?.data?.version
    Dialog(onDismissRequest = { onDismiss() }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.height(200.dp).width(300.dp),
                contentAlignment = Alignment.TopStart
            ) {
                /*背景*/
                Image(
                    painter = painterResource(R.mipmap.update_app_top_icon),
                    "",
                    modifier = Modifier.width(300.dp).align(Alignment.BottomCenter)
                )
                /*飞机*/
                Image(
                    painter = painterResource(R.mipmap.update_app_fei_ji_icon),
                    "",
                    modifier = Modifier.height(144.dp).width(116.dp).align(Alignment.TopEnd),
                    contentScale = ContentScale.Inside
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 15.dp, top = 95.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "${title.value}",
                        color = Color.White,
                        fontSize = 27.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        "v${version}",
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(Color.White)
                            .padding(2.dp),
                        color = Color(0xFF0054FF),
                        fontSize = 8.sp
                    )
                }
            }

            Column(
                modifier = Modifier
                    .width(300.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 27.dp,
                            bottomStart = 27.dp
                        )
                    )
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Progress is read as a fraction of 1. Until a value arrives it shows 0.
                    LinearProgressIndicator(
                        progress = downloadProgress.value ?: 0f,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 20.dp, end = 20.dp)
                            .height(3.dp),
                        color = Color(0xFF0054FF),
                        backgroundColor = Color(0xFFF6F6F6)
                    )
                    // The fraction is scaled and truncated, so 0.456 shows as "45%" and only
                    // exactly 1.0 shows "100%".
                    Text(
                        "${((downloadProgress.value ?: 0f) * 100).toInt()}%",
                        modifier = Modifier.padding(end = 15.dp),
                        color = Color(0xFF0054FF),
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    modifier = Modifier.width(300.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    /*取消*/
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(0xFFF6F6F6))
                            .width(80.dp)
                            .height(35.dp)
                            .clickable {
                                // Cancel only asks the caller to hide the dialog. Nothing here
                                // stops the download that startDownload began.
                                onDismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("取消", color = Color(0xFF424242), fontSize = 12.sp)
                    }
                    /*安装*/
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(27.dp))
                            .background(Color(0xFFF6F6F6))
                            .width(80.dp)
                            .height(35.dp)
                            .clickable {
                                // The install is started only when isDownloadSuccess is exactly
                                // true. A null or false value shows the "还未下载完成~" toast instead.
                                if (isDownloadSuccess.value == true) {
                                    activity.startInstallApk()
                                } else {
                                    ToastUtils.showShort("还未下载完成~")
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("安装", color = Color(0xFF424242), fontSize = 12.sp)
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

}
