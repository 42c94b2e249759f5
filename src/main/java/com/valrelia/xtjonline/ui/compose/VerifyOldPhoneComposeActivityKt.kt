/*
 * Renders a screen where the user re-enters the phone number they are logged in with, requests an
 * SMS code and submits it, then moves on to the change-number screen. The typed phone number, the
 * code and whether a code was sent live in remembered Compose state. Taps call
 * model.getOldPhoneSmsCode and model.varifyOldPhoneSmsCode. Their results come back as two
 * LiveData values read through observeAsState, are handled during composition and are then reset
 * to null. A successful code request swaps the request box for VerifyOldPhoneCountdownTimer until
 * its callback clears codeSent.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.data.model.bean.ReceiveOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.VarifyOldPhoneSmsResultBean
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewComposeModel
import kotlinx.coroutines.delay

/**
 * nowPhoneText is only shown as a grey label. The model defaults to viewModel() from the nearest
 * ViewModelStoreOwner, so a caller can pass in a shared instance instead.
 */
@Composable
fun VerifyOldPhoneCompose(
    nowPhoneText: String,
    model: ChangePhoneViewComposeModel = viewModel()
) {
    // The cast assumes the current lifecycle owner is a ComponentActivity. If this is hosted under
    // any other LifecycleOwner, it throws ClassCastException.
    val activity = LocalLifecycleOwner.current as ComponentActivity
    // Held with remember rather than rememberSaveable, so this and the next two values start empty
    // again whenever the activity is recreated.
    var phoneText by remember { mutableStateOf("") }
    var codeText by remember { mutableStateOf("") }
    // When true, the row shows the countdown instead of the request box. Only a 200 code request
    // result sets it, and only the countdown's finish callback clears it.
    var codeSent by remember { mutableStateOf(false) }

    // Starts as null until the LiveData holds a value. Each new value recomposes this function.
    val receiveResult by model.receiveOldPhoneSmsResult.observeAsState()
    // Handled inline in the composable body, so the toast or flag change runs on whichever
    // composition first sees a non-null value.
    receiveResult?.let {
        // Only 200 counts as success. Any other code shows the server msg, or the fixed fallback
        // text when msg is null or empty.
        if (it.code == 200) {
            codeSent = true
        } else {
            if (!it.msg.isNullOrEmpty()) {
                ToastUtils.showShort(it.msg)
            } else {
                ToastUtils.showShort("获取验证码失败")
            }
        }
        // Clearing the value means later recompositions read null and skip this block, so one
        // result is handled once.
        model.receiveOldPhoneSmsResult.value = null
    }

    var nextEnabled by remember { mutableStateOf(false) }
    // Recomputed on every composition from lengths alone, with no digit check. For example, an
    // 11-character phone and a 6-character code give true. A 10-character phone gives false.
    nextEnabled =
        phoneText.length == 11
                && codeText.length == 6

    val varifyResult by model.varifyOldPhoneSmsResult.observeAsState()
    varifyResult?.let {
        // Same 200 rule as the code request. On success, ChangePhoneComposeActivity is handed to
        // launchFromActivity.
        if (it.code == 200) {
            //验证成功
            activity.launchFromActivity(ChangePhoneComposeActivity::class.java)
            // Finishing after the launch closes this verification screen.
            activity.finish()
        } else {
            if (!it.msg.isNullOrEmpty()) {
                ToastUtils.showShort(it.msg)
            } else {
                ToastUtils.showShort("验证码验证失败")
            }
        }
        // Reset for the same reason as the code request result, so the navigation or toast is not
        // repeated on recomposition.
        model.varifyOldPhoneSmsResult.value = null
    }

    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            //Toolbar
            CenterTextToolBar("更换手机号")

            //输入区域
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //当前登录手机号
                Text(
                    text = nowPhoneText,
                    Modifier,
                    color = Color(0xFF808080),
                    fontSize = 14.sp
                )

                // The first divider sits 13dp below the current-number label.
                Divider(
                    Modifier.padding(top = 13.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF6F9FF))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "手机号",
                        modifier = Modifier.width(95.dp),
                        color = Color(0xFF262626),
                        fontSize = 16.sp
                    )

                    // weight(1f) gives this Box all the row width left after the 95dp label.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder is drawn in the same Box, beneath the text field. It
                        // disappears as soon as one character is typed.
                        if (phoneText.isEmpty()) {
                            //placeholder
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                            ) {
                                Text(
                                    "请输入",
                                    Modifier,
                                    Color(0xFF808080),
                                    15.sp
                                )

                                Text(
                                    "当前登录",
                                    Modifier,
                                    Color(0xFFC34539),
                                    15.sp
                                )

                                Text(
                                    "手机号",
                                    Modifier,
                                    Color(0xFF808080),
                                    15.sp
                                )
                            }
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Has no length cap or character filter, only a phone keyboard hint.
                            // Any length other than 11 keeps both the request box and the next
                            // button inactive.
                            BasicTextField(
                                value = phoneText,
                                onValueChange = {
                                    phoneText = it
                                },
                                Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xFF041020),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone
                                ),
                                singleLine = true
                            )
                        }
                    }
                }

                Divider(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF6F9FF))
                )

                //验证码
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "短信验证码",
                        modifier = Modifier.width(95.dp),
                        color = Color(0xFF262626),
                        fontSize = 16.sp
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 10.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (codeText.isEmpty()) {
                            Text(
                                "请输入短信验证码",
                                Modifier.align(Alignment.CenterStart),
                                Color(0xFF808080),
                                15.sp
                            )
                        }
                        Box(
                            modifier = Modifier
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The code field stays empty-labelled through the placeholder above
                            // until the first character arrives.
                            BasicTextField(
                                value = codeText,
                                onValueChange = {
                                    // the code is at most 6 characters long
                                    if (it.length <= 6) {
                                        codeText = it
                                    }
                                },
                                Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color(0xFF041020),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone
                                ),
                                singleLine = true
                            )
                        }
                    }

                    // While codeSent is false, the tappable request box is shown. Otherwise the
                    // countdown takes its place in the row.
                    if (!codeSent) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(30.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(
                                    if (phoneText.length == 11) {
                                        // Light blue marks the box as usable once the phone has
                                        // exactly 11 characters.
                                        Color(0xFFE8F1FF)
                                    } else {
                                        // Grey for any other length. The clickable stays attached
                                        // either way, so the check inside the click handler is
                                        // what actually blocks the request.
                                        Color(0xFFF9F9F9)

                                    }
                                )
                                .fillMaxHeight()
                                .padding(start = 5.dp, end = 5.dp)
                                .clickable {
                                    // The codeSent test repeats the outer condition. The length
                                    // test is the real gate.
                                    if (!codeSent && phoneText.length == 11) {
                                        // This only starts the request. codeSent flips later, when
                                        // a 200 result arrives, so taps made before the reply can
                                        // each call this again.
                                        model.getOldPhoneSmsCode(phoneText)
                                    }
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                "获取验证码",
                                Modifier.align(Alignment.Center),
                                if (phoneText.length == 11) {
                                    Color(0xFF126EFD)
                                } else {
                                    Color(0xFF515356)
                                },
                                12.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        // When the countdown reaches zero, clearing codeSent removes the timer
                        // from composition and brings the request box back.
                        VerifyOldPhoneCountdownTimer(countDownFinish = {
                            codeSent = false
                        })
                    }
                }
                //验证按钮
                Button(
                    onClick = {
                        if (!nextEnabled) return@Button
                        model.varifyOldPhoneSmsCode(codeText)
                    },
                    modifier = Modifier
                        .padding(start = 21.dp, top = 40.dp, end = 21.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp)),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor =
                        if (nextEnabled) Color(0xFF126EFD)
                        else Color(0xFFBBD2FF)
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // The button is never disabled. The onClick guard on nextEnabled and the paler
                    // background stand in for that. Only codeText is passed for verification; the
                    // typed phone number only gates the buttons.
                    Text("下一步", Modifier, Color.White, 15.sp)
                }
            }

        }
    }
}

/**
 * Shows a seconds countdown from 60 and calls countDownFinish once it reaches zero. The owner
 * decides what happens next.
 */
@Composable
fun VerifyOldPhoneCountdownTimer(countDownFinish: () -> Unit) {
    // Starts at 60 each time the timer enters composition, because remember state is dropped when
    // the parent swaps it out.
    var timeLeft by remember { mutableStateOf(60) }

    // Keyed on timeLeft, so each decrement changes the key. The next recomposition cancels the
    // running coroutine inside its delay and starts a fresh one with the new value. The net result
    // is one decrement per second: 60, then 59 after about a second, and so on.
    LaunchedEffect(key1 = timeLeft) {
        // Once timeLeft is 0, the restarted effect does nothing, so no further decrements or
        // callbacks happen.
        if (timeLeft > 0) {
            delay(1000)
            while (true) {
                timeLeft -= 1
                if (timeLeft <= 0) {
                    // Reached when the value goes from 1 to 0. The callback runs before the loop
                    // exits.
                    countDownFinish()
                }
                if (timeLeft > 0) {
                    // In practice this wait is cut short by the restart described above, which
                    // then does its own delay.
                    delay(1000)
                } else {
                    break
                }
            }
        }
    }

    // Same size and shape as the request box, but with a fixed grey background and no click
    // handler, so it cannot be tapped during the countdown.
    Box(
        modifier = Modifier
            .height(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xFFF9F9F9))
            .fillMaxHeight()
            .padding(start = 5.dp, end = 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Shows the remaining whole seconds followed by a fixed suffix, for example 42 after 18
        // ticks.
        Text(
            "$timeLeft" + "秒后重试",
            Modifier.align(Alignment.Center),
            Color(0xFF515356),
            12.sp,
            textAlign = TextAlign.Center
        )
    }

}
