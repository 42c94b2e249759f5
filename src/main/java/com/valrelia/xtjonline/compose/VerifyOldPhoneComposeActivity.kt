/*
 * Implements a step of changing the bound phone number. The user enters a phone, taps to get an
 * SMS code, types a code of up to 6 characters and submits it, and a successful result opens
 * ChangePhoneComposeActivity. The Activity only reads a phone string from its Intent and hands a
 * label to VerifyOldPhoneCompose, which holds the inputs as remembered Compose state. Taps call
 * the view model's d with the phone and k with the code, and results come back through two
 * observed values from e and i that the composable handles once and then sets back to null. A
 * countdown composable replaces the send button after a successful result and hands control back
 * when it reaches zero.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle

import androidx.compose.runtime.Composable
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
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
import com.library.common.ext.startActivity
import com.valrelia.xtjonline.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.data.model.bean.ReceiveOldPhoneSmsResultBean
import com.valrelia.xtjonline.data.model.bean.VarifyOldPhoneSmsResultBean
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewComposeModel
import kotlinx.coroutines.delay

/**
 * Screen host that reads the current phone from the Intent in onCreate and passes a label built
 * from it into the composable.
 */
class VerifyOldPhoneComposeActivity : BaseComponentActivity() {

    /**
     * This is a plain field, not Compose state, so assigning it after the first composition would
     * not redraw the label.
     */
    private var phoneText = ""

    @Composable
    override fun BuildContent() {
        VerifyOldPhoneCompose(phoneText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the "phoneStr" extra is missing, and the string
        // template then renders the text null after the label.
        val bean = intent.getStringExtra("phoneStr")
        phoneText = "当前使用手机号：$bean"
    }
}

/**
 * Draws the form and wires it to the view model. The default viewModel() is scoped to the nearest
 * ViewModelStoreOwner, so the same instance is reused across recompositions while that owner
 * lives. The three remembered values hold the typed phone, the typed code and whether the
 * countdown is running.
 */
@Composable
fun VerifyOldPhoneCompose(
    nowPhoneText: String,
    viewModelParam: ChangePhoneViewComposeModel = viewModel(),
){
    val localOwner = LocalLifecycleOwner.current
    // The owner is cast to ComponentActivity so the screen can start the next Activity and finish
    // itself. Composing this under any other lifecycle owner throws at the cast.
    val context: Activity = localOwner as ComponentActivity
    //手机号
    var phone by remember { mutableStateOf("") }
    //验证码
    var code by remember { mutableStateOf("") }
    // Becomes true on a successful send result and false when the countdown ends. While it is true
    // the timer replaces the send button, and the button's click guard also checks it.
    var codeSending by remember { mutableStateOf(false) }

    //-------------短信验证码------------------
    val sendMsgResult: ReceiveOldPhoneSmsResultBean? = viewModelParam.e().observeAsState().value
    // A code of 200 starts the countdown. Any other code shows the bean's msg, or a fixed fallback
    // text when msg is null or empty.
    if (sendMsgResult != null){
        if (sendMsgResult?.code == 200){
            //发送成功
            codeSending = true
        }else{//发送失败
            if (sendMsgResult?.msg.isNullOrEmpty()){
                ToastUtils.showShort("获取验证码失败")
            }else{
                ToastUtils.showShort(sendMsgResult?.msg)
            }
        }
        // Setting the value back to null consumes the result. Otherwise the stored value would be
        // handled again on later recompositions or re-observation. That would repeat the toast, or
        // set codeSending back to true right after the countdown clears it.
        viewModelParam.e().value = null
    }
    var submitEnabled by remember { mutableStateOf(false) }
    // This is recomputed on every composition from the two fields. For example, an 11-character
    // phone with a 6-character code enables submit, while 11 and 5 leaves it false. Only length is
    // checked, not content.
    submitEnabled = phone.length == 11 && code.length == 6
    //-----验证码验证----------
    val verifyCodeResult: VarifyOldPhoneSmsResultBean? = viewModelParam.i().observeAsState().value
    if (verifyCodeResult != null){
        if (verifyCodeResult?.code == 200){//验证码验证成功
            //旧验证码验证成功后跳转至新手机号输入界面
            context.startActivity(ChangePhoneComposeActivity::class.java)
            context.finish()
        }else{//验证失败
            if (verifyCodeResult?.msg.isNullOrEmpty()){
                ToastUtils.showShort("验证码验证失败")
            }else{
                ToastUtils.showShort(verifyCodeResult?.msg)
            }
        }
        // Cleared after handling so a failure toast is not repeated and a success does not start
        // the next screen again on a later recomposition.
        viewModelParam.i().value = null
    }
    Surface{
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White),
        ) {
            CenterTextToolBar(
                "更换手机号"
            )
            Column(
                verticalArrangement = Arrangement.Top ,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = nowPhoneText,
                    fontSize = 14.sp,
                    color = Color(0xFF808080)
                )
                Divider(modifier = Modifier
                    .padding(top = 13.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF6F9FF)))

                // Each input row is fixed at 48dp with a 95dp label column, so the phone and code
                // fields line up in one column.
                Row(
                    verticalAlignment = Alignment.CenterVertically, // 垂直居中
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {

                    Text(
                        text = "手机号",
                        fontSize = 16.sp,
                        color = Color(0xFF262626),
                        modifier = Modifier.width(95.dp)
                    )
                    // The box stacks the hint under the text field. The hint is drawn only while
                    // the field is empty and disappears with the first character.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            // 添加内边距
                            .padding(start = 10.dp)
                    ){
                        //水印
                        if (phone.isEmpty()){
                            // The hint is split into three Text parts so the middle words can take
                            // a different colour.
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.align(Alignment.CenterStart),
                            ){
                                Text(
                                    text = "请输入",
                                    fontSize = 15.sp,
                                    color = Color(0xFF808080),
                                )
                                Text(
                                    text = "当前使用",
                                    fontSize = 15.sp,
                                    color = Color(0xFFC34539),
                                )
                                Text(
                                    text = "手机号",
                                    fontSize = 15.sp,
                                    color = Color(0xFF808080),
                                )
                            }
                        }

                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.height(50.dp)
                        ){
                            // The phone is stored exactly as typed with no length cap. The
                            // 11-character rule is applied only where the send button and
                            // submitEnabled read it.
                            BasicTextField(
                                value = phone,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    fontSize = 15.sp,
                                    color = Color(0xFF041020),
                                    textAlign = TextAlign.Start,
                                ),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                                onValueChange = { input ->
                                    phone = input
                                },
                            )
                        }

                    }
                }
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF6F9FF)))

                Row(
                    verticalAlignment = Alignment.CenterVertically, // 垂直居中
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {

                    Text(
                        text = "短信验证码",
                        fontSize = 16.sp,
                        color = Color(0xFF262626),
                        modifier = Modifier.width(95.dp)
                    )
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            // 添加内边距
                            .padding(start = 10.dp)
                    ){
                        //水印
                        if (code.isEmpty()){
                            Text(
                                text = "请输入短信验证码",
                                fontSize = 15.sp,
                                color = Color(0xFF808080),
                                modifier = Modifier.align(Alignment.CenterStart),
                            )
                        }

                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.height(50.dp)
                        ){
                            // An edit that would make the code longer than 6 characters is dropped
                            // whole. For example, pasting seven characters leaves the previous
                            // value unchanged instead of truncating it.
                            BasicTextField(
                                value = code,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    fontSize = 15.sp,
                                    color = Color(0xFF041020),
                                    textAlign = TextAlign.Start,
                                ),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                                onValueChange = { input ->
                                    if (input.length <= 6){
                                        code = input
                                    }

                                },
                            )
                        }
                    }

                    // The send button shows while no countdown runs, and after a successful send
                    // the timer takes its place until it calls back.
                    if (codeSending.not()){
                        // The colours follow the phone length, light blue for exactly 11
                        // characters and grey otherwise. The box stays clickable in both states,
                        // and the handler below does the real check.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(30.dp)
                                //圆角
                                .clip(RoundedCornerShape(5.dp))
                                .background(color = if (phone.length == 11) Color(0xFFE8F1FF) else Color(0xFFF9F9F9))
                                .fillMaxHeight()
                                // 添加内边距
                                .padding(start = 5.dp,end = 5.dp)
                                .clickable {
                                    // d is called only when no countdown is running and the phone
                                    // has 11 characters, so a tap on the grey button does nothing.
                                    if (codeSending.not() && phone.length == 11){
                                        viewModelParam.d(phone)
                                    }
                                }

                        ){
                            Text(
                                text = "获取验证码",
                                fontSize = 12.sp,
                                color = if (phone.length == 11) Color(0xFF126EFD) else Color(0xFF515356),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }else{
                        // Clearing codeSending removes the timer from composition and drops its
                        // remembered count, so the next countdown starts again from 60.
                        VerifyOldPhoneCountdownTimer(
                            countDownFinish = {
                                codeSending = false
                            }
                        )
                    }
                }

                // The Button's own enabled flag is not used. The submitEnabled check in onClick
                // blocks the call to k, and the background colour shows the state.
                Button(
                    onClick = {
                        if (submitEnabled){
                            // k receives only the code field, at most 6 characters long.
                            viewModelParam.k(code)
                        }
                    },
                    modifier = Modifier
                        .padding(start = 21.dp, end = 21.dp, top = 40.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp)),
                    elevation = null,
                    contentPadding = PaddingValues(0.dp), // 内部填充为 0
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (submitEnabled)
                            Color(0xFF126EFD) else Color(0xFFBBD2FF)
                    ),
                ) {
                    Text(
                        text = "下一步",
                        fontSize = 16.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}

/**
 * Shows a 60-second countdown and calls countDownFinish when the count reaches zero. The count
 * lives in state remembered by this composable, so it resets to 60 whenever the timer leaves
 * composition and comes back.
 */
@Composable
fun VerifyOldPhoneCountdownTimer(countDownFinish: () -> Unit) {
    var remainingSeconds by remember { mutableStateOf(60) }

    // 启动倒计时逻辑
    LaunchedEffect(remainingSeconds) {
        // The effect is keyed on remainingSeconds, so each decrement cancels and relaunches it at
        // its next delay. Each launch therefore waits one second and decrements once, for example
        // from 60 to 59, and a launch with 0 skips the loop.
        while (remainingSeconds > 0) {
            delay(1000L)  // 每秒更新一次
            remainingSeconds--

            if (remainingSeconds <=0){
                // The callback runs on the step that writes 0. The parent then clears codeSending,
                // which removes this timer.
                countDownFinish.invoke()
            }
        }
    }
    // The box has the same height, corners, padding and grey fill as the send button, so swapping
    // the two keeps the row steady.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .height(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(color = Color(0xFFF9F9F9))
            .fillMaxHeight()
            .padding(start = 5.dp,end = 5.dp),
    ){
        Text(
            text = "${remainingSeconds}秒后重试",
            fontSize = 12.sp,
            color = Color(0xFF515356),
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
