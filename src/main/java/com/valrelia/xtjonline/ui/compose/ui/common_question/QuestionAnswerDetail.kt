/*
 * Shows the answer detail page for one common question: the question title, its HTML answer in a
 * classic TextView, and an unsolved/solved toggle whose choice is sent to the view model. The
 * answer HTML has its p tags stripped and is parsed into a Spannable, and every URLSpan in it is
 * swapped for a ClickableSpan that handles the link by its prefix. One remembered
 * MutableState<Int> holds the toggle: the composable reads it for icon and text colors, the two
 * Canvas draw functions read it for the tab fills, and taps write it through setSelection. A
 * single remembered TextView is handed to AndroidView, and its update step reapplies the text,
 * size and link handling.
 */
package com.valrelia.xtjonline.ui.compose.ui.common_question

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.DigitsExtractor
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.viewmodel.CommonQuestionAnswerViewModel

//常见问题二级页面（答案详情）
@Composable
fun QuestionAnswerDetail(questionId: String, answer: String, question: String, onClickBack: () -> Unit, model: CommonQuestionAnswerViewModel = viewModel()) {

    // Starts at -1, so neither tab is highlighted until the user taps one; only the two click
    // handlers ever set it, to 0 or 1.
    val selection = remember { mutableStateOf(-1) }//存储未解决/已解决的选中状态（0表示未解决 1表示已解决）


    // This context is captured once by the remembered TextView below, and the dial intent later
    // uses the widget's copy of it.
    val context = LocalContext.current


    // Remembering keeps one TextView across recompositions, so the AndroidView factory keeps
    // getting the same instance instead of a new view.
    val textView = remember { TextView(context) }
    // Runs on every recomposition; removing the paragraph tags before parsing stops the legacy
    // mode from adding paragraph breaks around the answer.
    val html = HtmlCompat.fromHtml(answer.replace("<p>", "").replace("</p>", ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // 创建 SpannableStringBuilder 用于处理 TextView 中的富文本
    val builder = SpannableStringBuilder(html)

    // 获取所有 URL Span，如果有 URL，则替换掉点击事件
    val spans = builder.getSpans(0, html.length, URLSpan::class.java)

    // 遍历每个 URL Span 并替换其点击事件
    for (span in spans) {
        // getSpans returned an array taken before the loop, so the replacement can remove spans
        // from the builder without disturbing the iteration.
        replaceUrlSpan(builder, span)
    }

    // The gray Box fills the screen; the card Column is pinned to the top and the bottom Box is
    // drawn afterwards at the bottom edge, on top of anything it overlaps.
    Surface(
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color(0xFFF4F6FA))) {
            //上半部分内容综合
            Column(modifier = Modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The back callback is passed straight through to the title bar.
                TopTitle(onClickBack)
                // The 100dp bottom padding keeps the end of the white card clear of the
                // bottom-aligned content that shares this Box.
                Column (modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 100.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ){
                    //第一行（问题+内容部分）
                    Row(verticalAlignment = Alignment.Top){
                        //icon+文字
                        Image(painter = painterResource(id = R.drawable.icon_circle_question_blue), contentDescription = null, modifier = Modifier
                            .padding(start = 15.dp, top = 13.dp)
                            .width(15.5.dp)
                            .height(15.5.dp))
                        // The question text wraps inside the Row beside the icon; its top padding
                        // is 3dp less than the icon's.
                        Text(modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 0.dp),  text = question, color = Color(0xFF333333), fontSize = 16.sp)
                    }

                    //分割线
                    Spacer(modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFE6E6E6)))

                    //答案部分
                    Column(modifier = Modifier.padding(start = 15.dp,top=15.dp,end=15.dp,bottom=0.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        // The factory only returns the remembered view; update calls
                        // configureTextView with the current builder, which is rebuilt each
                        // recomposition from the current answer.
                        AndroidView(factory = { createTextView(textView, it) }
                            // 每次重组时更新 TextView 的属性
                            , update = { configureTextView(builder, it)
                            }, )

                    }

                    //边框+问题已解决未解决的选项
                    Spacer(modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFE6E6E6)))

                    // 添加 Row 布局，水平排列子组件
                    Row(modifier = Modifier
                        .padding(start = 0.dp, top = 15.dp, end = 15.dp, bottom = 15.dp)
                        .fillMaxWidth(),horizontalArrangement = Arrangement.End,verticalAlignment = Alignment.CenterVertically
                    ) {


                        //Canvas中绘制选中高亮的背景，height就是控件高度，width就是控件宽度
                        Box(modifier = Modifier.size(93.dp, 30.dp)) {
                            // 第一部分：未解决
                            Canvas(modifier = Modifier
                                .matchParentSize()
                                .clickable(indication = null, interactionSource = MutableInteractionSource()) {
                                    // The local highlight changes first, so the tab repaints no
                                    // matter what the view model call does; questionId must parse
                                    // as an Int, because toInt throws otherwise.
                                    setSelection(selection, 0)
                                    // false reports the question as unsolved for this id.
                                    model.updateCustomerServiceQuestionsIsComplete(questionId.toInt(),false)
                                }
                                , onDraw = {
                                    drawLeftTab(selection, this)
                                }

                            )
                            // Placed after the Canvas in the same 93x30dp Box, so the icon and
                            // label are drawn centered over the tab's background shape.
                            Row(modifier = Modifier.width(93.dp).height(30.dp),horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically) {
                                // Reading the state here makes this Row recompose when the
                                // selection changes; only the value 0 picks the orange icon.
                                val unSolvedImage: Painter = painterResource(id = if (getSelection(selection) == 0) R.drawable.icon_customer_service_question_unsolved_oriange else R.drawable.icon_customer_service_question_unsolved_gray)
                                Image(
                                    painter = unSolvedImage,
                                    contentDescription = null,
                                    Modifier.width(12.5.dp).height(12.5.dp), // 设置图标大小
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                // The label is orange only while the unsolved tab is selected; the
                                // initial -1 and the value 1 both give gray.
                                Text("未解决", color = Color(if (getSelection(selection) == 0) 0xFFFF7200 else 0xFF6F707F), fontSize = 12.sp,)
                            }

                        }

                        // Mirrors the first tab, but with selection value 1 and a blue highlight.
                        Box(modifier = Modifier.size(93.dp, 30.dp)) {
                            // 第二部分：已解决
                            Canvas(modifier = Modifier
                                .matchParentSize()
                                .clickable(indication = null, interactionSource = MutableInteractionSource()) {
                                    // Same order as the first tab: the highlight moves first, then
                                    // the view model is told.
                                    setSelection(selection, 1)
                                    // true reports the question as solved.
                                    model.updateCustomerServiceQuestionsIsComplete(questionId.toInt(),true)
                                }
                                , onDraw = {
                                    drawRightTab(selection, this)
                                })
                            Row(modifier = Modifier.width(93.dp).height(30.dp),horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically) {
                                // Only the value 1 picks the blue icon; 0 and the initial -1 give
                                // the gray one.
                                val unSolvedImage: Painter = painterResource(id = if (getSelection(selection) == 1) R.drawable.icon_customer_service_question_solved_blue else R.drawable.icon_customer_service_question_solved_gray)
                                Image(
                                    painter = unSolvedImage,
                                    contentDescription = null,
                                    Modifier.width(12.5.dp).height(12.5.dp), // 设置图标大小
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                // The label is blue only while the solved tab is selected.
                                Text("已解决", color = Color(if (getSelection(selection) == 1) 0xFF0054FF else 0xFF6F707F), fontSize = 12.sp)

                            }
                        }
                    }


                }
            }


            // This Box is aligned to the bottom of the full-screen Box and stays there no matter
            // how tall the card is.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
            ) {
                // Takes no arguments, so it does not depend on the question being shown.
                BottomCustomerServiceArtificial()
            }

        }

    }}

// 返回已创建的 TextView 实例
private fun createTextView(textView: TextView, context: Context): TextView {
    //在此可以设置大小

    return textView
}

// 更新 TextView 的属性
private fun configureTextView(builder: SpannableStringBuilder, textView: TextView) {
    // Each update replaces the whole text with the builder, including the ClickableSpans set by
    // replaceUrlSpan.
    textView.setText(builder)
    // TextView reads this float as sp, so the answer is 15sp like a Compose sp size.
    textView.textSize = 15f
    // 设置 MovementMethod 以启用链接点击
    textView.movementMethod = LinkMovementMethod.getInstance()
}


/**
 * Fills the left tab as a rounded rectangle with its right side cut on a slant, so it fits against
 * the right tab's matching slant; the color is light orange when selected and the page gray
 * otherwise.
 */
private fun drawLeftTab(selection: MutableState<Int>, drawScope: DrawScope) {
    // These are pixel sizes of the Canvas, which fills the 93x30dp Box.
    val viewWidth = drawScope.size.width
    val viewHeight = drawScope.size.height
    // The 20dp radius is turned into pixels with the DrawScope's density.
    val radius = with(drawScope) { 20.dp.toPx() }

    val path = Path()
    // For example, at 2x density the size is 186x60px, so the straight part ends at 186 - 30 =
    // 156.
    val mValuePointX = viewWidth - viewHeight / 2
    path.addRoundRect(
        RoundRect(0f, 0f, mValuePointX, drawScope.size.height,
            topLeftCornerRadius = CornerRadius(radius, radius),
            topRightCornerRadius = CornerRadius.Zero,
            bottomRightCornerRadius = CornerRadius.Zero,
            bottomLeftCornerRadius = CornerRadius(radius, radius)
        )
    )
    // This triangle runs from (156,0) to (186,0) and back down to (156,60), so the top edge spans
    // the full width and the right edge slopes inward toward the bottom.
    path.moveTo(mValuePointX, 0f)
    path.lineTo(viewWidth, 0f)
    path.lineTo(mValuePointX, viewHeight)
    path.close()
    // drawPath fills by default, so both contours are painted in the chosen color.
    drawScope.drawPath(path,
        Color(if(getSelection(selection) == 0)0xFFFFEDDF else 0xFFF4F6FA))
}

/**
 * Fills the right tab as a mirror of the left one: a slanted triangle on the left joined to a
 * rectangle whose right corners are rounded; the color is light blue when selected.
 */
private fun drawRightTab(selection: MutableState<Int>, drawScope: DrawScope) {
    val viewWidth = drawScope.size.width
    val viewHeight = drawScope.size.height
    val radius = with(drawScope) { 20.dp.toPx() }

    val path = Path()
    // At 2x density the height is 60px, so the slant is 30px wide, the same as the left tab's, and
    // the two diagonals run parallel.
    val mValuePointX = viewHeight / 2
    // The triangle runs from (30,0) down to (0,60) and across to (30,60), matching the left tab's
    // slope from top right to bottom left.
    path.moveTo(mValuePointX, 0f)
    path.lineTo(0f, viewHeight)
    path.lineTo(mValuePointX, viewHeight)
    // addRoundRect starts a new contour covering x from 30 to the full width, so the triangle
    // stays a separate contour.
    path.addRoundRect(RoundRect(mValuePointX, 0f, viewWidth, drawScope.size.height,
        topLeftCornerRadius = CornerRadius.Zero,
        topRightCornerRadius = CornerRadius(radius, radius),
        bottomRightCornerRadius = CornerRadius(radius, radius),
        bottomLeftCornerRadius = CornerRadius.Zero
    ))
    // close affects only the last contour; the triangle is still filled as closed because drawPath
    // uses the fill style.
    path.close()
    drawScope.drawPath(path, Color(if(getSelection(selection) == 1)0xFFDDE8FF else 0xFFF4F6FA))
}

// 这里是赋值以及取值的部分代码
fun readIntState(state: MutableState<Int>) = state.value

/**
 * Writing the value invalidates every composition or draw scope that read it, which repaints both
 * tabs and their labels.
 */
fun writeIntState(state: MutableState<Int>, newValue: Int) {
    state.value = newValue
}


/**
 * Called during composition or drawing, this read is recorded, so a later setSelection reruns that
 * scope.
 */
fun getSelection(selection: MutableState<Int>) = readIntState(selection)

/**
 * Callers pass 0 for unsolved or 1 for solved; any other value leaves both tabs gray.
 */
fun setSelection(selection: MutableState<Int>, newState: Int) {
    writeIntState(selection, newState)
}

// 替换 ClickableSpan 的方法
private fun replaceUrlSpan(builder: SpannableStringBuilder, urlSpan: URLSpan) {
    // The range and flags must be read before the URLSpan is removed, since an unattached span
    // reports -1 for its start and end.
    val start = builder.getSpanStart(urlSpan)
    val end = builder.getSpanEnd(urlSpan)
    val flags = builder.getSpanFlags(urlSpan)

    // 设置新的点击事件
    builder.setSpan(object : ClickableSpan() {
        // Links are handled by prefix: http or https goes either to the article mini program or to
        // the clipboard, a tel: link opens the dialer, and anything else is copied.
        override fun onClick(widget: View) {
            // 获取 URL
            val url = urlSpan.url
            // A span with no URL does nothing when tapped.
            if (url != null) {
                // 判断是否为 http 链接
                if (url.startsWith("http")) {
                    // contains matches anywhere in the URL, so any link that includes the article
                    // host, such as a path under it, goes to WxMiniProgramShare.
                    if (url.contains("https://mp.weixin.qq.com/")) {
                        WxMiniProgramShare.openArticleMiniProgram(url)
                    } else {
                        //剪切板
                        ClipboardUtils.copyToClipboard(url)
                        // Every other web link is copied rather than opened, and the toast says a
                        // link was copied.
                        ToastUtils.showShort("链接已复制")
                    }
                }else if (url.contains("tel:")){
                    // 使用系统拨号器打开拨号界面
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${DigitsExtractor.extractDigits(url)}"))
                    // Needed so startActivity works even when the widget's context is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // ACTION_DIAL only fills in the dialer with the digits taken from the URL; the
                    // user still has to place the call.
                    widget.context.startActivity(intent)
                } else {
                    //剪切板
                    ClipboardUtils.copyToClipboard(url)
                    // Other schemes, such as mailto, are copied whole, with a different toast
                    // message from the one for web links.
                    ToastUtils.showShort("内容已复制")

                }
            }
        }
    }, start, end, flags)

    // 移除原始的 URL Span
    builder.removeSpan(urlSpan)
}
