/*
 * Gives every Compose screen a shared base: each subclass supplies BuildContent, and the activity
 * draws it with a login-clash dialog on top. On creation the activity registers with
 * Callback403Handler, and it unregisters in onDestroy. While registered, a callBack403 call makes
 * the activity-scoped BaseActivityViewModel log out, unless LoginActivity is on top. The dialog
 * reads its content from that same view model instance. Its only button wipes the saved area and
 * user info, finishes all activities and restarts login.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import callback.Callback403Handler
import com.blankj.utilcode.util.ActivityUtils
import com.valrelia.xtjonline.ui.activity.LoginActivity
import com.valrelia.xtjonline.viewmodel.BaseActivityViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.saveAreaCode
import com.library.common.ext.saveAreaName
import com.library.common.ext.saveUserInfo
import com.valrelia.xtjonline.utils.OneKeyLoginUtil

abstract class BaseComponentActivity : ComponentActivity(), Callback403Handler.Listener {

    /**
     * Built from the activity's own store, factory and creation extras, so the model is scoped to
     * this activity and survives configuration changes.
     */
    private val viewModelLazy =
        ViewModelLazy(BaseActivityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Created on first access; callBack403 is its only reader in this class.
     */
    private val mViewModel: BaseActivityViewModel by viewModelLazy

    override fun callBack403() {
        // Skipped while LoginActivity is the top activity, so a 403 that arrives on the login
        // screen does not start another logout.
        if (ActivityUtils.getTopActivity() !is LoginActivity) {
            mViewModel.logout()
        }
    }

    /**
     * Each subclass supplies its screen here; it is composed before the dialog, so the dialog is
     * drawn over it.
     */
    @Composable
    abstract fun BuildContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before content is set and is undone in onDestroy, so callBack403
        // reaches this activity only between those two calls.
        Callback403Handler.addListener(this)
        setContent {
            BuildContent()
            // Uses its default view model; inside setContent that resolves to this activity's
            // store, so it is the same instance as mViewModel.
            LoginClashHintDialog()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so the handler stops calling into this activity once
        // destruction begins.
        Callback403Handler.removeListener(this)
        super.onDestroy()
    }
}

/**
 * Shows a blocking dialog while the observed value is non-null and nothing while it is null. The
 * expired flag chooses between a plain re-login message and a message that names the login time
 * and place.
 */
@Composable
fun LoginClashHintDialog(
    model: BaseActivityViewModel = viewModel()
) {
    val parameters = model.c().observeAsState()
    parameters.value?.let { param ->
        val contentText = if (param.expired) {
            "您的账号登录信息已过期，请您重新登录"
        } else {
            // The province is left out when the city name already contains it. With province
            // "Beijing" and city "Beijing", the place appears once; with "Hubei" and "Wuhan", both
            // names are joined.
            if (param.city.contains(param.province)) {
                "您的账号于:${param.loginTimeString}在${param.city}登录"
            } else {
                "您的账号于:${param.loginTimeString}在${param.province}${param.city}登录"
            }
        }
        // The onDismissRequest handler is empty and both dismiss flags are off, so back presses
        // and outside taps do nothing and the button is the only way out.
        Dialog(
            onDismissRequest = {
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            Column(
                modifier = Modifier
                    .width(300.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "提示",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400,
                    color = Color(0xFF333333),
                    modifier = Modifier.padding(top = 20.dp)
                )
                Text(
                    text = contentText,
                    fontSize = 16.sp,
                    color = Color(0xFF333333),
                    modifier = Modifier.padding(top = 20.dp),
                    textAlign = TextAlign.Center
                )


                // The guidance on changing the password appears only for a login clash, not for an
                // expired session.
                if (!param.expired) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "如非本人操作",
                            fontSize = 14.sp,
                            color = Color(0xFF333333)
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "请使用",
                                fontSize = 16.sp,
                                color = Color(0xFF333333)
                            )
                            Text(
                                text = "新途径在线APP",
                                fontSize = 16.sp,
                                color = Color(0xFF0054FF)
                            )
                            Text(
                                text = "修改账号密码",
                                fontSize = 16.sp,
                                color = Color(0xFF333333)
                            )
                        }
                        Text(
                            text = "(登录时选择忘记密码即可修改密码)",
                            fontSize = 13.sp,
                            color = Color(0xFF333333)
                        )
                    }
                }

                // Resets the saved area to fixed defaults and clears the user info before
                // finishing every activity, then starts login with 102.
                Button(
                    onClick = {
                        ToastUtils.showShort("请重新登录")
                        // 清除之前的登录信息
                        saveAreaName("全国")
                        saveAreaCode("100000")
                        saveUserInfo(null)
                        ActivityUtils.finishAllActivities()
                        OneKeyLoginUtil.startLogin(102)
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
                    elevation = null,
                    modifier = Modifier
                        .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                ) {
                    Text(
                        text = "重新登录",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        color = Color.White
                    )
                }
            }

        }
    }
}
