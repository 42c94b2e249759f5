/*
 * Renders a course redemption screen where the user types a code and submits it to
 * CourseConversionViewModel, then shows a success dialog once the model's courseRedeemResult holds
 * a redeemed course. The page observes that LiveData and derives dialog visibility from it, so the
 * dialog stays up exactly as long as the result carries a courseRedeem. Every way out of the
 * dialog goes through clearRedeemResult, which nulls the LiveData value before calling the dismiss
 * callback. Viewing the course launches LiveLessonActivity with the course id from the same
 * result. The code text lives in a remembered string state accessed only through small extension
 * helpers.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.CourseConversionViewModel

/**
 * 课程兑换Compose页面。
 */
@Composable
internal fun CourseConversionPage(model: CourseConversionViewModel = viewModel()) {
    // observeAsState turns the LiveData into Compose state, so each new redeem result recomposes
    // the page and recomputes the dialog flag.
    val rawRedeemResult = model.courseRedeemResult.observeAsState()
    val dialogShown = remember { mutableStateOf(false) }
    val resultBean = rawRedeemResult.value
    // The flag is overwritten from the result on every recomposition, so hiding the dialog only
    // sticks because clearRedeemResult nulls the result first; for example, a result whose data
    // has a null courseRedeem leaves the dialog hidden.
    dialogShown.value = resultBean?.data?.courseRedeem != null
    if (dialogShown.value) {
        // The dismiss callback first clears the model's result, then flips the local flag, so both
        // sources agree the dialog is closed.
        ShowCourseConversionSuccessDialog(onDismiss = { clearRedeemResult(model) { dialogShown.dismissSuccessDialog() } })
    }

    // The entered code is kept in a remembered state, which lasts across recompositions but is
    // rebuilt as empty when the composable leaves and re-enters composition.
    val redeemCode = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenterTextToolBar("课程兑换")
        // Padding is applied before verticalScroll, so the 15 dp side insets stay fixed while the
        // content scrolls inside them; the light blue background covers the padded area too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xFFCDEEF8))
                .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.mipmap.course_dui_huan_top_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // clip comes before background so the white fill is cut to the 16 dp rounded corners;
            // swapping them would paint square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .padding(start = 22.dp, top = 15.dp, end = 22.dp, bottom = 38.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.mipmap.dui_huan_ma_ji_huo_icon),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth()
                )

                // The 50 dp height with a 25 dp corner radius makes the input field a full pill
                // shape.
                Box(
                    modifier = Modifier
                        .padding(top = 27.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(25.dp))
                        .background(Color(0xFFEFF3FD)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint is drawn under the TextField and shows through because the field's
                    // background is transparent; it disappears once any character, even a space,
                    // is typed.
                    if (redeemCode.readCodeInput().isEmpty()) {
                        Text(
                            text = "请输入16位兑换码",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF999999),
                            fontSize = 16.sp
                        )
                    }
                    // Each keystroke is stored as typed, with no trimming or length limit;
                    // trimming happens only at submit.
                    TextField(
                        value = redeemCode.readCodeInput(),
                        onValueChange = { onCodeChanged(redeemCode, it) },
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth(),
                        textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = Color.Black,
                            cursorColor = Color(0xFF0054FF),
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent
                        )
                    )
                }

                // The button carries no enabled state, so an empty or blank code is caught only
                // inside submitRedeemCode.
                Button(
                    onClick = { submitRedeemCode(model, redeemCode) },
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(25.dp)),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
                    content = CourseConversionSingletons.exchangeLabel
                )

                // align(End) overrides the column's horizontal centering for this one image only.
                Image(
                    painter = painterResource(R.mipmap.new_channel_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .width(210.dp)
                        .height(22.dp)
                        .align(Alignment.End)
                )
            }
        }
    }
}

private fun submitRedeemCode(model: CourseConversionViewModel, state: MutableState<String>) {
    // The empty check and the value sent to courseRedeem both use the trimmed input.
    val redeemCode = state.readCodeInput().trim()
    // Whitespace-only input such as "   " trims to "" and ends here with a toast, so the model is
    // never called.
    if (redeemCode.isEmpty()) {
        ToastUtils.showShort("请输入兑换码")
        return
    }
    // The state is read and trimmed again; nothing changes it between the check and this call, so
    // it matches redeemCode.
    model.courseRedeem(state.readCodeInput().trim())
}

private fun onCodeChanged(state: MutableState<String>, it: String) {
    state.writeCodeInput(it)
}

@Composable
fun ShowCourseConversionSuccessDialog(
    onDismiss: () -> Unit,
    model: CourseConversionViewModel = viewModel()
) {
    // The cast uses as, so this dialog can only be composed where the lifecycle owner is a
    // CourseConversionComposeActivity; anywhere else it throws ClassCastException.
    val activity = LocalLifecycleOwner.current as CourseConversionComposeActivity
    // A back press or outside tap calls onDismiss directly, without clearing the model's result as
    // the close icon and view button do.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.mipmap.course_conversion_success_icon),
                contentDescription = "",
                modifier = Modifier
                    .height(544.dp)
                    .align(Alignment.Center)
            )

            // With the Box aligned TopStart, the 260 dp top padding is what places this row over
            // the middle of the 544 dp background image.
            Row(
                modifier = Modifier
                    .padding(start = 60.dp, top = 260.dp, end = 60.dp)
                    .height(49.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFFEFF3FD)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This reads the LiveData value directly instead of observing it, taking whatever
                // result was current when the row composed; a missing name at any step falls back
                // to an empty string.
                val courseName = model.courseRedeemResult.value?.data?.courseRedeem?.courseInfo?.courseName ?: ""
                // weight(1f) lets the name take all width left after the fixed 50 dp button,
                // wrapping to two lines and then ending with an ellipsis.
                Text(
                    text = courseName,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = Color(0xFF333333),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Button(
                    onClick = { openLiveLesson(model, onDismiss, activity) },
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .width(50.dp)
                        .height(28.dp)
                        .align(Alignment.CenterVertically),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
                    contentPadding = PaddingValues(0.dp),
                    content = CourseConversionSingletons.viewLabel
                )
            }

            // The 111 dp bottom padding lifts the 30 dp close icon up from the Box's bottom edge.
            Image(
                painter = painterResource(R.mipmap.course_conversion_dialog_close_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 111.dp)
                    .width(30.dp)
                    .height(30.dp)
                    .align(Alignment.BottomCenter)
                    .clickable { clearRedeemResult(model, onDismiss) }
            )
        }
    }
}

private fun openLiveLesson(
    model: CourseConversionViewModel,
    onDismiss: () -> Unit,
    activity: CourseConversionComposeActivity?
) {
    val courseId = model.courseRedeemResult.value
        ?.data
        ?.courseRedeem
        ?.courseInfo
        ?.id
    // Launching needs both an id and an activity; otherwise nothing is launched and the result is
    // only cleared and dismissed.
    if (courseId != null && activity != null) {
        // The id is passed as a string under the key "courseId"; for example, an id of 42 becomes
        // "42".
        val courseIdStr = courseId.toString()
        val bundle = Bundle().apply {
            putString("courseId", courseIdStr)
        }
        activity.launchWithExtras(LiveLessonActivity::class.java, bundle)
    }
    // The redeem result is cleared here, as in the close button.
    clearRedeemResult(model, onDismiss)
}

/**
 * The result is nulled before onDismiss runs, so by the time the caller reacts, the page already
 * computes the dialog flag as false.
 */
private fun clearRedeemResult(model: CourseConversionViewModel, onDismiss: () -> Unit) {
    model.courseRedeemResult.value = null
    onDismiss()
}

/**
 * Only sets the page's visibility flag; it does not touch the model's result.
 */
private fun MutableState<Boolean>.dismissSuccessDialog() {
    value = false
}

/**
 * Used both for the hint check and as the TextField value, so the two always see the same text.
 */
private fun MutableState<String>.readCodeInput() = value

/**
 * Stores the text exactly as the TextField reports it.
 */
private fun MutableState<String>.writeCodeInput(it: String) {
    value = it
}
