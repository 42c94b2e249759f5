/*
 * Shows a blocking notice dialog for the login state held in a BaseActivityViewModel, and sends
 * the user back to login when they confirm. The composable observes the last-login record and the
 * current IP location as Compose state. It shows one of two dialogs, an expired-session notice or
 * an other-device-login notice with time, place and current IP. Both dialogs ignore back presses,
 * outside taps and dismiss requests, so the confirm button is the only way out. That button runs
 * onReloginClicked, which resets the stored location and user, closes every activity and starts
 * the login flow.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.library.common.ext.setLocationId
import com.library.common.ext.setLocationName
import com.library.common.ext.saveUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.LoginUtils
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.viewmodel.BaseActivityViewModel

/**
 * Renders nothing until lastTimeLoginBean holds a value, then picks a dialog by info.expired. The
 * model comes from viewModel() by default, which is also what the preview uses. Any new emission
 * from either LiveData recomposes the dialog in place.
 */
@Composable
@Preview
fun LoginClashHintDialog(
    model: BaseActivityViewModel = viewModel()
) {
    // observeAsState gives null until the LiveData first emits, so both values must be
    // null-checked before use.
    val lastLoginInfo = model.lastTimeLoginBean.observeAsState()
    val nowIp = model.nowIpLocationLiveData.observeAsState()
    // The value is read once into a local so that the null check below also smart-casts it for the
    // rest of the body.
    val info = lastLoginInfo.value

    if (info != null) {
        // Text for the expired branch; it is empty whenever info.expired is false.
        val expiredText = if (info.expired) {
            "您的账号登录信息已过期，请您重新登录"
        } else {
            ""
        }
        if (info.expired) {
            // Back press and outside tap are turned off, and onDismissRequest does nothing, so the
            // dialog stays until the button's handler closes all activities.
            Dialog(
                onDismissRequest = { ignoreDismiss() },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            ) {
                // The column is clipped to rounded corners before the white background is drawn,
                // so the background follows the 8dp corners.
                Column(
                    modifier = Modifier
                        .width(300.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "提示",
                        modifier = Modifier.padding(top = 20.dp),
                        color = Color(0xFF333333),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Text(
                        text = expiredText,
                        modifier = Modifier.padding(top = 20.dp),
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    if (!info.expired) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = "如非本人操作",
                                color = Color(0xFF333333),
                                fontSize = 14.sp
                            )
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "请使用",
                                    color = Color(0xFF333333),
                                    fontSize = 16.sp
                                )
                                Text(
                                    text = "示例课堂客户端",
                                    color = Color(0xFF0054FF),
                                    fontSize = 16.sp
                                )
                                Text(
                                    text = "修改账号密码",
                                    color = Color(0xFF333333),
                                    fontSize = 16.sp
                                )
                            }
                            Text(
                                text = "(登录时选择忘记密码即可修改密码)",
                                color = Color(0xFF333333),
                                fontSize = 13.sp
                            )
                        }
                    }

                    // The clip with a 22dp radius on a 44dp-high button gives fully round ends;
                    // elevation is null, so no shadow is drawn.
                    Button(
                        onClick = { onReloginClicked() },
                        modifier = Modifier
                            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(22.dp)),
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF0054FF),
                        )
                    ) {
                        // The button content lambda runs with a RowScope receiver, which is passed
                        // on as this.
                        BaseComponentLambdas.knowButton(this)
                    }
                }
            }

        } else {
            // Shown as "登录时间:" followed by the record's loginTimeString, taken as is.
            val loginTimeText = "登录时间:${info.loginTimeString}"
            // The place line comes from LoginUtils.formatLastLoginLocation applied to the same
            // record.
            val loginLocation = LoginUtils.formatLastLoginLocation(info)
            // Same non-dismissable setup as the expired dialog; ignoreClick is just as much a
            // no-op as ignoreDismiss.
            Dialog(
                onDismissRequest = { ignoreClick() },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            ) {
                // Here a Surface supplies the rounded white shape (20dp radius), and the inner
                // column adds its own padding inside it.
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .width(300.dp)
                            .padding(horizontal = 20.dp, vertical = 18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title's top padding adds to the column's 18dp vertical padding, so
                        // the title sits 40dp below the dialog's top edge.
                        Text(
                            text = "提示",
                            modifier = Modifier.padding(top = 22.dp),
                            color = Color(0xFF333333),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = "您的账号已在其他设备登录",
                                color = Color(0xFF333333),
                                fontSize = 15.sp
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = loginTimeText,
                                color = Color(0xFF333333),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = loginLocation,
                                color = Color(0xFF333333),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = "如非本人操作请及时修改密码",
                                color = Color(0xFF333333),
                                fontSize = 15.sp
                            )
                            // Gap above the current-IP row; together with the 24.5dp spacer below
                            // the text block, it sets the distance from the text to the button.
                            Spacer(modifier = Modifier.height(27.5.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // tint is Color.Unspecified, so the drawable keeps its own colours
                                // instead of taking the content colour.
                                Icon(
                                    painter = painterResource(
                                        R.drawable.icon_last_time_login_hint
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(15.dp),
                                    tint = Color.Unspecified
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                // Until nowIpLocationLiveData emits, a "fetching location"
                                // placeholder is shown. Once it has a value, the raw it.ip and the
                                // place from LoginUtils.formatIpLocation are put into the
                                // sentence.
                                val nowIpText = nowIp.value?.let {
                                    val nowIpLocation = LoginUtils.formatIpLocation(it)
                                    "我们是基于登录的ip推测出的位置，您当前登录的ip ${it.ip}位置 是【${nowIpLocation}】(如有疑问可截图并咨询在线客服)"
                                } ?: "正在获取当前位置信息..."
                                // fillMaxWidth makes the text take the rest of the row after the
                                // 15dp icon and 3dp spacer, so long IP text wraps rather than
                                // pushing the row wider.
                                Text(
                                    text = nowIpText,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color(0xFFFF7603),
                                    fontSize = 13.sp
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(24.5.dp))
                        // Same handler as the expired dialog's button; only the size, shape and
                        // content colour differ.
                        Button(
                            onClick = { onReloginClicked() },
                            modifier = Modifier
                                .width(178.dp)
                                .height(45.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFF0054FF),
                                contentColor = Color(0xFFF9F9F9)
                            )
                        ) {
                            // Button content comes from BaseComponentLambdas.knowAckButton, again
                            // given the RowScope.
                            BaseComponentLambdas.knowAckButton(this)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared exit path for both dialogs. It shows a "please log in again" toast, then resets the saved
 * location name and id to the fixed values here, then clears the saved user. Only after that does
 * it finish every activity and switch the login type, so local state is already reset before any
 * activity is closed.
 */
private fun onReloginClicked() {
    ToastUtils.showShort("请重新登录")
    setLocationName("全国")
    setLocationId("100000")
    // Passing null clears the stored user, so later reads no longer see the previous session.
    saveUser(null)
    // Closes every open activity, including the one hosting this dialog, which is what removes the
    // dialog from screen.
    ActivityUtils.finishAllActivities()
    // Hands off to OneKeyLoginUtil with login type 102 to start the next login.
    OneKeyLoginUtil.switchLoginType(102)
}

/**
 * Empty on purpose, so a dismiss request leaves the expired-session dialog open.
 */
private fun ignoreDismiss() {
    // 忽略关闭请求
}

/**
 * Empty handler for the other-device dialog's dismiss request, keeping that dialog open too.
 */
private fun ignoreClick() {
    // 忽略关闭请求
}
