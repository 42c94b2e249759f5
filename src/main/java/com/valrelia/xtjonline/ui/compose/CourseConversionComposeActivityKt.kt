/*
 * Renders a course-redemption screen in Jetpack Compose: the user types a code, and the confirm
 * button passes the trimmed text to the view model's f. The page observes the LiveData returned by
 * g() through observeAsState. Whenever its value carries a non-null courseRedeem, the page shows a
 * success dialog. The dialog reads the course name and id from that same value and can open
 * LiveLessonActivity with the id. Every way of closing the dialog ends in the page's onDismiss,
 * which clears the observed value to null so the dialog does not reappear on the next
 * recomposition.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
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
import com.library.common.ext.startActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.CourseConversionViewModel

@Composable
fun CourseConversionPage(model: CourseConversionViewModel = viewModel()) {
    // observeAsState turns the observed value into Compose state, so each new value triggers
    // recomposition of this page.
    val resultData = model.g().observeAsState()
    val showCourseConversionSuccessDialog = remember { mutableStateOf(false) }
    // The flag is overwritten from the observed value on every recomposition, so it only mirrors
    // resultData. For example, a value with courseRedeem set gives true, while a null value, or
    // one whose data or courseRedeem is null, gives false.
    showCourseConversionSuccessDialog.value = resultData.value?.data?.courseRedeem != null
    if (showCourseConversionSuccessDialog.value) {
        ShowCourseConversionSuccessDialog({
            // Clearing the observed value is what keeps the dialog closed: without it, the
            // assignment above would set the flag back to true on the next recomposition.
            model.g().value = null
            showCourseConversionSuccessDialog.value = false
        })
    }
    // remember, not rememberSaveable, holds the typed code, so it is lost when the activity is
    // recreated, for example on rotation.
    var code by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenterTextToolBar(title = "课程兑换")
        // verticalScroll comes after padding in the chain, so the 15dp side padding stays fixed
        // outside the scrolling content.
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
                painter = painterResource(id = R.drawable.img_course_conversion_error), contentDescription = "",
                modifier = Modifier.padding(top = 15.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .padding(start = 22.dp, top = 15.dp, end = 22.dp, bottom = 38.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_course_conversion_mark),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth()
                )
                // The hint Text and the TextField are stacked in one Box; the TextField background
                // is transparent, so the hint drawn beneath it stays visible.
                Box(
                    modifier = Modifier.padding(top = 27.dp).fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(25.dp))
                        .background(Color(0xFFEFF3FD)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The hint shows only while code is empty; typing a single space already hides
                    // it.
                    if (code.isEmpty()) {
                        Text(
                            text = "请输入16位兑换码",
                            color = Color(0xFF999999),
                            fontSize = 16.sp,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                    // All indicator colors are transparent, so the rounded Box background is the
                    // only visible outline of the field.
                    TextField(
                        value = code, onValueChange = { code = it },
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth(),
                        readOnly = false,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        ),
                        isError = false,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text
                        ),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = Color.Black,
                            backgroundColor = Color.Transparent,
                            cursorColor = Color(0xFF0054FF),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent
                        )
                    )
                }
                // An empty input only shows a toast. Otherwise the text is trimmed before it is
                // passed to f, so leading and trailing spaces are not sent. The emptiness check
                // runs on the untrimmed text.
                Button(
                    onClick = {
                        if (code.isEmpty()) ToastUtils.showShort("请输入兑换码") else {
                            model.f(code.trim())
                        }
                    },
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
                    content = { Text(text = "确认", fontSize = 16.sp, color = Color.White) },
                    modifier = Modifier.padding(top = 18.dp).fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(25.dp))
                )
                // align(Alignment.End) overrides the card column's CenterHorizontally for this
                // child only, pinning the tip image to the right edge.
                Image(
                    painter = painterResource(id = R.drawable.img_course_conversion_tip),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 64.dp)
                        .width(210.dp)
                        .height(22.dp)
                        .align(Alignment.End)
                )
            }
        }
    }

}


/**
 * onDismiss comes from the page and clears the observed value. The default viewModel() resolves
 * within the same ViewModelStoreOwner as the page, so this gets the same view model instance and
 * g() reads the value that opened the dialog.
 */
@Composable
private fun ShowCourseConversionSuccessDialog(
    onDismiss: () -> Unit,
    model: CourseConversionViewModel = viewModel()
) {
    // The cast requires the dialog to be composed inside CourseConversionComposeActivity; under
    // any other lifecycle owner it throws ClassCastException.
    val context = LocalLifecycleOwner.current as CourseConversionComposeActivity
    // Tapping outside the dialog or pressing back invokes onDismiss, which clears the value the
    // same way the other exits do.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_course_conversion_success),
                contentDescription = "",
                modifier = Modifier.height(544.dp).align(Alignment.Center)
            )
            // The 260dp top padding places this row over the 544dp background image, so the name
            // and button sit inside the artwork rather than below it.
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
                // The name is read directly from the current value, not from observed state; any
                // null link in the chain yields an empty name.
                val courseName = model.g().value?.data?.courseRedeem?.courseInfo?.courseName ?: ""
                // weight(1f, false) lets the name take at most the width left beside the 50dp
                // button without forcing it to fill; long names wrap to two lines and then
                // ellipsize.
                Text(
                    text = courseName,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = Color(0xFF333333),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f, false)
                )
                // The id is converted with toString and stored under the "courseId" key for
                // LiveLessonActivity. When the id is null no activity starts, but onDismiss still
                // runs, so the dialog closes either way.
                Button(
                    onClick = {
                        val courseId = model.g().value?.data?.courseRedeem?.courseInfo?.id
                        if (null != courseId && context != null) {
                            val bundle = Bundle()
                            bundle.putString("courseId", courseId.toString())
                            startActivity(context, LiveLessonActivity::class.java, bundle)
                        }
                        onDismiss.invoke()
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Text(
                            text = "学习",
                            color = Color(0xFFFFFFFF),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .width(50.dp)
                        .height(28.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            // The close icon is aligned bottom-center and lifted 111dp. It clears the value
            // itself, then calls onDismiss, which clears it again and resets the page flag.
            Image(
                painter = painterResource(id = R.drawable.ic_close_success),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 111.dp)
                    .width(30.dp)
                    .height(30.dp)
                    .align(Alignment.BottomCenter)
                    .clickable {
                        model.g().value = null
                        onDismiss.invoke()
                    }

            )
        }
    }
}
