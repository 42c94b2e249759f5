/*
 * Builds a Compose screen for changing the account's phone number. It has a new-number field, an
 * SMS code field, a button that requests a code and then turns into a 60-second countdown, and a
 * save button. ChangePhoneCompose observes three LiveData values on the view model, acts on each
 * one during composition and then sets it back to null, so the same result is not handled again on
 * later recompositions. A code request may instead return a slide captcha, which is shown in
 * SmsSlideCaptchaComposeDialog; sliding resends the request with coordinates, and refreshing
 * starts the request over. A successful update writes the new number into the stored user and
 * closes the activity.
 */
package com.valrelia.xtjonline.ui.compose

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
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getUser
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.data.model.bean.SmsSlideCaptcha
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewComposeModel
import kotlinx.coroutines.delay

/**
 * Counts down from 60 to 0 once per second and calls countDownFinish when it reaches 0. The count
 * lives in remember, so it restarts at 60 only when this composable leaves the composition and is
 * added again.
 */
@Composable
fun BasicCountdownTimer(countDownFinish: () -> Unit) {
    //记录秒数
    var timeLeft by remember { mutableStateOf(60) }
    // timeLeft 变化时重新执行
    LaunchedEffect(timeLeft) {
        // When the count reaches 0, the key change launches the effect once more. Without this
        // return, that launch would keep decrementing below zero.
        if (timeLeft <= 0) return@LaunchedEffect
        delay(1000L)
        while (true) {
            // Changing timeLeft changes the effect key, so recomposition cancels this coroutine at
            // its next delay and starts a fresh one. In practice each launch does one tick: 60
            // becomes 59 after one second, then the new launch waits another second to go from 59
            // to 58.
            timeLeft--
            if (timeLeft <= 0) {
                // The caller reacts by removing this timer from the composition, which discards
                // the remembered count.
                countDownFinish.invoke()
            }
            if (timeLeft <= 0) break
            delay(1000L)
        }
    }
    Box(
        modifier = Modifier
            .height(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xFFF9F9F9))
            .fillMaxHeight()
            .padding(start = 5.dp, end = 5.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "${timeLeft}秒后重试",
            color = Color(0xFF515356),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

}

@Composable
fun ChangePhoneCompose(
    model: ChangePhoneViewComposeModel = viewModel()
) {
    // The screen must be hosted directly in a ComponentActivity; any other lifecycle owner makes
    // this cast throw.
    val activity = LocalLifecycleOwner.current as ComponentActivity
    var phoneState by remember { mutableStateOf("") }
    var codeState by remember { mutableStateOf("") }
    // While true, the countdown replaces the request button, which blocks repeated requests until
    // the timer ends.
    var smsCode by remember { mutableStateOf(false) }
    // 获取验证码监听
    val smsResult = model.smsResult.observeAsState()
    // This runs during composition. Clearing the LiveData afterwards makes each result show its
    // toast and start the countdown only once, instead of on every recomposition.
    smsResult.value?.let { value ->
        value.data?.let {
            if (it.isNotEmpty())
                ToastUtils.showShort(it)
        }
        // Any non-null result starts the countdown, whether or not it carries a message.
        smsCode = true
        model.smsResult.value = null
    }

    // Holds the captcha currently on screen; null means no dialog is shown.
    val captchaState = remember { mutableStateOf<SmsSlideCaptcha?>(null) }

    val smsRandom = model.smsCaptchaRequiredEvent.observeAsState()
    // Only an event with a captcha opens the dialog, but the event is cleared either way.
    smsRandom.value?.let { value ->
        value.captcha?.let {
            captchaState.value = it
        }
        model.smsCaptchaRequiredEvent.value = null
    }

    // A local copy lets the null check smart-cast, which a MutableState property cannot do.
    val currentCaptcha = captchaState.value
    if (currentCaptcha != null) {
        // Each callback first clears the state so the dialog closes. Refresh sends a new code
        // request for the number currently typed, and a slide sends the x and y the dialog
        // reports.
        SmsSlideCaptchaComposeDialog(
            captcha = currentCaptcha,
            onDismiss = { captchaState.value = null },
            onRefresh = {
                captchaState.value = null
                model.getSmsCode(phoneState)
            },
            onSlide = { x, y ->
                captchaState.value = null
                model.sendSmsCodeWithCaptcha(x, y)
            }
        )
    }

    var isValidState by remember { mutableStateOf(false) }
    // Recomputed on every recomposition and based on length only. For example, an 11-character
    // phone and a 6-character code give true, even if some characters are not digits.
    isValidState = phoneState.length == 11 && codeState.length == 6

    val updateResult = model.updateUserMobileResultNew.observeAsState()
    // On success, the new number is copied into the saved user. The assignment is skipped if the
    // user or any link in that chain is null.
    updateResult.value?.let {
        if (it.success) {
            ToastUtils.showShort("修改成功")
            val user = getUser()
            user?.data?.loginByAccount?.mobile = it.mobile
            saveUser(user)
            // Closing the activity returns the user to the previous screen once the save succeeds.
            activity.finish()
        } else {
            // Falls back to a generic failure text when the server message is null or empty.
            if (it.msg.isNullOrEmpty())
                ToastUtils.showShort("修改失败")
            else
                ToastUtils.showShort(it.msg)
        }
        // Cleared so the toast and finish are not repeated on the next recomposition.
        model.updateUserMobileResultNew.value = null
    }

    Surface() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenterTextToolBar(title = "更换手机号")
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "请输入新手机号",
                    color = Color(0xFF808080),
                    fontSize = 14.sp,
                )
                Divider(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF6F9FF)),
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    Text("手机号", modifier = Modifier.width(95.dp), color = Color(0xFF262626), fontSize = 16.sp)
                    Box(modifier = Modifier.weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)) {
                        // The hint sits in the same Box under the text field and is drawn only
                        // while the field is empty, so it acts as a placeholder.
                        if (phoneState.isEmpty()) {
                            Text("请输入新手机号", modifier = Modifier.align(Alignment.CenterStart), color = Color(0xFF808080), fontSize = 15.sp)
                        }
                        Box(modifier = Modifier.height(50.dp),contentAlignment = Alignment.Center) {
                            BasicTextField(
                                value = phoneState,
                                onValueChange = { phoneState = it },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = Color(0xFF041020), fontSize = 15.sp, textAlign = TextAlign.Start),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone,
                                ),
                                singleLine = true,
                            )
                        }

                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF6F9FF)),
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    Text("短信验证码", modifier = Modifier.width(95.dp), color = Color(0xFF262626), fontSize = 16.sp)
                    Box(modifier = Modifier.weight(1f)
                        .fillMaxHeight()
                        .padding(start = 10.dp)) {
                        if (codeState.isEmpty()) {
                            Text("请输入短信验证码", modifier = Modifier.align(Alignment.CenterStart), color = Color(0xFF808080), fontSize = 15.sp)
                        }
                        Box(modifier = Modifier.height(50.dp),contentAlignment = Alignment.Center) {
                            BasicTextField(
                                value = codeState,
                                onValueChange = {
                                    if (it.length <= 6) {
                                        codeState = it
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = Color(0xFF041020), fontSize = 15.sp, textAlign = TextAlign.Start),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone,
                                ),
                                singleLine = true,
                            )
                        }
                    }

                    // The request button and the countdown take the same slot in the row, and
                    // smsCode decides which one is drawn.
                    if (!smsCode) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(30.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(if (phoneState.length == 11) 0xFFE8F1FF else 0xFFF9F9F9))
                                .fillMaxHeight()
                                .padding(start = 5.dp, end = 5.dp)
                                .clickable {
                                    // Taps with a number of any other length do nothing, so no
                                    // request goes out.
                                    if (!smsCode) {
                                        if (phoneState.length == 11) {
                                            model.getSmsCode(phoneState)
                                        }
                                    }
                                }
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = "获取验证码",
                                color = Color(if (phoneState.length == 11) 0xFF126EFD else 0xFF515356),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        // Ending the countdown brings the request button back, and the next
                        // countdown starts again from 60.
                        BasicCountdownTimer(countDownFinish = {
                            smsCode = false
                        })
                    }
                }
                // The button stays clickable at all times, but the click handler sends the update
                // only when both field lengths are valid; otherwise its colour is the only cue.
                Button(
                    onClick = {
                        if (isValidState) {
                            // The success or failure comes back through updateUserMobileResultNew,
                            // which is handled above.
                            model.updateMobileNew(phoneState, codeState)
                        }
                    },
                    modifier = Modifier
                        .padding(start = 21.dp, end = 21.dp, top = 40.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp)),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(if (!isValidState) 0xFFBBD2FF else 0xFF126EFD)
                    ),
                    contentPadding = PaddingValues(
                        0.dp
                    ),
                ) {
                    Text("保存", color = Color.White, fontSize = 16.sp)
                }
            }
        }
    }

}

/**
 * Shows the slide captcha in a rounded white dialog. A back press calls onDismiss, while a tap
 * outside does nothing, so the user must close the dialog explicitly, slide or refresh.
 */
@Composable
fun SmsSlideCaptchaComposeDialog(
    captcha: SmsSlideCaptcha,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onSlide: (Int, Int) -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(size = 20.dp),
            color = Color.White
        ) {
            // The close action inside the content uses the same onDismiss as a back press, and a
            // completed slide passes its two Int values straight to onSlide.
            SmsSlideCaptchaDialogContent(
                onSlideComplete = onSlide,
                captcha = captcha,
                onRefresh = onRefresh,
                onClose = onDismiss
            ).SmsSlideCaptchaContent()
        }
    }
}
