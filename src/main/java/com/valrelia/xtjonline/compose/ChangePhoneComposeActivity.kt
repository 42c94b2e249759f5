/*
 * Provides the screen for changing the account's mobile number: the user types a new number,
 * requests an SMS code, enters it and submits both. ChangePhoneComposeActivity only hosts
 * ChangePhoneCompose, which keeps the phone, code and sending flag in remembered state and talks
 * to ChangePhoneViewComposeModel through two LiveData results. A send result whose data is null
 * swaps the request button for BasicCountdownTimer, whose finish callback swaps it back. A
 * successful update writes the new number into the stored user info and closes the activity, and
 * each result is cleared after handling so it acts once.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getUser
import com.library.common.ext.saveUserInfo
import com.valrelia.xtjonline.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewComposeModel
import kotlinx.coroutines.delay

/**
 * Supplies ChangePhoneCompose as the content that BaseComponentActivity builds.
 */
class ChangePhoneComposeActivity : BaseComponentActivity() {
    @Composable
    override fun BuildContent() {
        ChangePhoneCompose()
    }

    /**
     * Adds nothing to the base onCreate; the screen's content comes from BuildContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

/**
 * Shows a seconds-remaining label counting down from 60 and calls countDownFinish once when it
 * reaches zero. The count lives in remember, so it starts again at 60 each time this composable
 * leaves and re-enters composition.
 */
@Composable
fun BasicCountdownTimer(countDownFinish: () -> Unit) {
    var countdownSeconds by remember { mutableStateOf(60) }

    // Keyed on the count, so each decrement makes Compose cancel this coroutine at its next delay
    // and launch a fresh one, which still gives one step per second. Trace: 60 becomes 59 after
    // one delay, and so on; after sixty steps the count is 0, the callback fires, and the
    // relaunched effect sees 0 and skips the loop, so the callback does not repeat.
    LaunchedEffect(countdownSeconds) {
        while (countdownSeconds > 0) {
            delay(1000)
            countdownSeconds -= 1
            if (countdownSeconds <= 0){
                countDownFinish()
            }
        }
    }

    Box(
        modifier = Modifier
            .height(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xfff9f9f9))
            .fillMaxHeight()
            .padding(start = 5.dp, end = 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Label follows the current count, for example 59 followed by the retry suffix after the
        // first tick.
        Text(
            text = "$countdownSeconds秒后重试",
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xff515356),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}



/**
 * Lays out the form and reacts to both view-model results during composition. Each result is read
 * through observeAsState, so a new LiveData value recomposes this function and runs the matching
 * let block.
 */
@Composable
fun ChangePhoneCompose(model: ChangePhoneViewComposeModel = viewModel()) {
    // Assumes the composition's lifecycle owner is a ComponentActivity; hosting this elsewhere
    // fails the cast. The activity is needed to finish the screen after a successful change.
    val activity = LocalLifecycleOwner.current as ComponentActivity
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // True while the countdown is shown; it turns true only when a send result with null data
    // arrives, not when the request button is tapped.
    var isSending by remember { mutableStateOf(false) }
    val smsCode by model.getSmsCodeResult().observeAsState()
    smsCode?.let {
        // A null data field counts as a successful send and starts the countdown; non-null data is
        // an error, shown as its own text or, when empty, as a generic send-failure toast.
        if (it.data==null){
            isSending = true
        }else{
            if (it.data?.isEmpty() == true){
                ToastUtils.showShort("验证码发送失败")
            }else{
                ToastUtils.showShort(it.data ?: "")
            }
        }
        // Clearing the LiveData makes the next recomposition read null, so the toast or flag
        // change is not repeated on later recompositions.
        model.getSmsCodeResult().value = null
    }
    var submitEnable by remember { mutableStateOf(false) }
    // Recomputed on every recomposition rather than stored: submit needs exactly 11 phone
    // characters and 6 code characters, so 11 and 5 gives false. The code field refuses more than
    // 6 characters, but the phone field has no cap, so 12 phone characters also gives false.
    submitEnable = phone.length == 11 && code.length==6


    val result by model.getUpdateMobileResult().observeAsState()
    result?.let {
        // Copies the returned mobile into the cached user record through safe calls that skip the
        // assignment when any level is null, then saves that record and closes the screen.
        if (it.success){
            ToastUtils.showShort("修改成功")
            val bean = getUser()
            bean?.data?.loginByAccount?.mobile = it.mobile
            saveUserInfo(bean)
            activity.finish()
        }else{
            if (it.msg?.isEmpty() == true){
                ToastUtils.showShort("修改失败")
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
        // Cleared for the same reason as the SMS result, so a success toasts and finishes the
        // activity only once.
        model.getUpdateMobileResult().value = null
    }




    Surface() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title bar showing the screen title.
            CenterTextToolBar("更换手机号")//1.Top ToolBar
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = "请输入新手机号",
                    color = Color(0xff808080),
                        fontSize = 14.sp
                )
                Divider(
                    modifier = Modifier
                        .padding(top=13.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xfff6f9ff))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "手机号",
                        modifier = Modifier.width(95.dp),
                        color = Color(0xff262626),
                        fontSize = 16.sp
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Placeholder drawn under the field only while the phone input is empty,
                        // since BasicTextField has no hint of its own.
                        if (phone.isEmpty()){
                            Text(
                                text = "请输入新手机号",
                                modifier = Modifier
                                    .align(Alignment.CenterStart),
                                color = Color(0xff808080),
                                fontSize = 15.sp
                            )
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment=Alignment.Center
                        ) {
                            // Accepts any length; the 11-character check lives in submitEnable and
                            // in the request button.
                            BasicTextField(
                                value = phone,
                                onValueChange = { phone = it },
                                modifier = Modifier
                                    .fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xff041020),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                                singleLine = true,
                            )
                        }
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xfff6f9ff))
                )
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "短信验证码",
                        modifier = Modifier.width(95.dp),
                        color = Color(0xff262626),
                        fontSize = 16.sp
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (code.isEmpty()){
                            Text(
                                text = "请输入短信验证码",
                                modifier = Modifier
                                    .align(Alignment.CenterStart),
                                color = Color(0xff808080),
                                fontSize = 15.sp
                            )
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment=Alignment.Center
                        ) {
                            // Input longer than 6 characters is ignored as a whole change, so code
                            // never exceeds 6 and submitEnable only has to test for exactly 6.
                            BasicTextField(
                                value = code,
                                onValueChange = { if (it.length<=6){code = it} },
                                modifier = Modifier
                                    .fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xff041020),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                                singleLine = true,
                            )
                        }
                    }
                    // The request button and the countdown share this slot, chosen by isSending.
                    if (!isSending) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(30.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(if (phone.length == 11) Color(0xffe8f1ff) else Color(0xfff9f9f9))
                                .fillMaxHeight()
                                .padding(start = 5.dp, end = 5.dp)
                                .clickable {
                                    // Tapping does nothing until the phone has 11 characters, the
                                    // same condition that sets the highlight tint. Because
                                    // isSending flips only when the result arrives, the button
                                    // stays tappable until then.
                                    if (!isSending && phone.length == 11) {
                                        model.sendSmsCode(phone)
                                    }
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "获取验证码",
                                modifier = Modifier.align(Alignment.Center),
                                color = if (phone.length == 11) Color(0xff126efd) else Color(0xff515356),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        // Finishing the countdown restores the request button; leaving composition
                        // discards the timer's count, so the next successful send starts again
                        // from 60.
                        BasicCountdownTimer(countDownFinish = {isSending = false})
                    }
                }
                // The button stays enabled and only its colour reflects submitEnable; the guard in
                // onClick is what stops updateMobile with incomplete input.
                Button(
                    onClick = {
                        if (!submitEnable) {
                            return@Button
                        }
                        model.updateMobile(phone,code)
                    },
                    modifier = Modifier
                        .padding(start = 21.dp, top = 40.dp, end = 21.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp)),
                    colors = ButtonDefaults.buttonColors(if (!submitEnable) Color(0xffbbd2ff) else Color(0xff126efd)),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Text(
                            text = "确定",
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                )
            }
        }
    }
}
