/*
 * Builds the account-cancellation screen: a fixed title bar, a scrolling agreement text, and a
 * bottom button that opens LogoutMsgCodeActivity through startLogoutMsgCodeActivity. LogoutPage
 * also holds a remembered boolean that decides whether LogOutEnsureDialog is composed. The dialog
 * keeps no state of its own and reports choices only through its onDismiss and onConfirm
 * callbacks, so its visibility rests entirely on the caller's flag, which LogoutPage clears from
 * onDismiss.
 */
package com.valrelia.xtjonline.ui.compose

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel

import com.library.common.ext.getTopActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.LogoutMsgCodeActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.viewmodel.LogoutViewModel

/**
 * Lays out a Column with the toolbar, a scrollable agreement area, a divider and the confirm
 * button, and composes the confirmation dialog above it only while the local flag is true.
 */
@Composable
fun LogoutPage(model: LogoutViewModel = viewModel()) {
    // remember keeps the flag across recompositions, and writing it triggers recomposition, which
    // adds or removes the dialog composed just below.
    val showEnsureDialog = remember { mutableStateOf(false) }
    if (showEnsureDialog.value) {
        // Clearing the flag in onDismiss closes the dialog on both of its buttons, because the
        // dialog's confirm cell calls onConfirm and then onDismiss.
        LogOutEnsureDialog(onDismiss = {
            showEnsureDialog.value = false
        }, onConfirm = {

        })
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.White)) {
        CenterTextToolBar("注销账号")
        // weight(1f) gives this column only the height left after the toolbar, divider and button
        // are measured, so only the agreement scrolls and the button stays pinned at the bottom.
        Column(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .weight(1f)
            .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = R.mipmap.logout_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .width(37.dp)
                    .height(37.dp),
                contentScale = ContentScale.Fit)
            Text(text = "《账号注销协议》",
                modifier = Modifier.padding(16.dp),
                fontSize = 24.sp,
                color = Color(0xff262626))
            // The agreement is one concatenated literal, and each pair of \n adds a blank line
            // between the numbered clauses and lettered items.
            Text(text = "注销示例应用账号后,您将无法再以此账号登录和使用示例公司及其关联公司的相关产品与服务,示例应用也将同时终止为该账号提供我们的高品质、多元化的产品与服务,这同时也不可避免地会给您的售后维权带来不便。且示例应用账号一旦注销完成,所有信息将无法恢复。请您在注销前慎重考虑。若您经过慎重考虑后仍执意决定注销示例应用账号的,请您务必先行仔细阅读和充分理解本《示例应用账号注销协议》,在同意全部内容后,按照我们的注销操作指引点击进行下一步操作,您勾选本注销协议并点击下一步注销操作的行为即视为您已经同意签署和遵守本协议全部内容。如您在注销后需要再次使用我们的服务的,欢迎您使用手机号码或示例公司允许的其他方式重新注册。在您注销您的示例应用账号之前,请您充分阅读、理解并同意下列事项:\n" +
                    "\n" +
                    "1、您所申请注销的示例应用账号应当是您本人依照示例应用《用户服务协议》及《隐私政策》的约定注册的账号。您应当依照本公司规定的程序或网站上的提示进行示例应用账号注销。\n" +
                    "\n" +
                    "2、注销账号是不可恢复的操作,您将无法再使用该账号或找回您添加或绑定在该账号上的任何内容、信息及相关权益(即使您使用相同的手机号码再次注册并使用示例应用) ,您应自行备份该账号相关的信息和数据。操作之前,请确认与该账号相关的所有服务均已进行妥善处理。\n" +
                    "\n" +
                    "3、示例应用账号注销将导致示例应用《用户服务协议》及相关规则约定的双方的权利义务终止(依本协议其他条款另行约定不得终止的或依其性质不能终止的除外),同时还可能对于该账号产生如下结果,且均由您自行承担:\n" +
                    "\n" +
                    "A.该账号的全部个人资料和历史信息都将无法找回。\n" +
                    "\n" +
                    "B.该账号如有未使用观看的学习课程都将同时作废。\n" +
                    "\n" +
                    "C.任何课程兑换代码都将作废。\n" +
                    "\n" +
                    "D.您通过示例应用账号使用、授权登陆或绑定该账号后使用的任何第三方的其他服务，您将无法通过该账号再登录、使用或继续使用前述第三方服务,所有记录将无法找回。\n" +
                    "\n" +
                    "4、在示例应用账号注销期间,如果您的示例应用账号被他人投诉、被国家机关调查或者正处于诉讼、仲裁程序中,或被发现有任何情况,我公司有权自行终止您示例应用账号的注销而无需另行得到您的同意。\n" +
                    "\n" +
                    "5、注销您的示例应用账号并不代表该账号注销前的账号行为和相关责任得到豁免或减轻。",
                modifier = Modifier
                    .padding(start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                        bottom = 44.dp)
                    .fillMaxWidth(),
                fontSize = 13.sp,
                lineHeight = 23.sp,
                color = Color(0xffff606060))
        }
        // A 0.5dp rule marks the boundary between the scrolling text and the fixed button area.
        Divider(modifier = Modifier
            .height(0.5.dp)
            .fillMaxWidth(),
            color = Color(0xffE6E6E6))

        // The click opens the verification activity directly, with no call to LogOutEnsureDialog.
        // Because clip follows padding and height, the 15dp rounding is applied to the 49dp-high
        // area inside the 16dp side padding.
        Button(onClick = {
        startLogoutMsgCodeActivity()
        },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 28.dp)
                .height(49.dp)
                .clip(RoundedCornerShape(15.dp)),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0054FF)),
            contentPadding = PaddingValues(0.dp)) {
            Text(text = "确认注销",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 18.sp, fontWeight = FontWeight(600))
        }
    }
}

/**
 * Shows a 300dp-wide confirmation card with a title, a warning line and a two-cell Cancel/Confirm
 * row. It holds no state, so the caller must stop composing it to hide it.
 */
@Composable
fun LogOutEnsureDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Dialog's default properties send a back press or a tap outside the card to onDismissRequest,
    // so these close the dialog the same way the cancel cell does.
    Dialog(onDismissRequest = onDismiss) {
        Column(modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "确认注销账号吗？",
                modifier = Modifier.padding(top = 20.dp),
                color = Color(0xff484848),
                fontSize = 16.sp)
            Text(text = "亲爱的同学，你将要注销账号，注销后，课程等将被全部清空。",
                modifier = Modifier.padding(start = 36.dp, top = 12.dp, end = 36.dp),
                color = Color(0xffff484848),
                fontSize = 14.sp)
            // background comes after padding, so only the 0.5dp strip is tinted and the 16dp above
            // it shows the card's white, giving a horizontal rule below the text.
            Spacer(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0xFFE1E1E1)))
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(43.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Both cells weigh 1f and share the width left after the 0.5dp separator: (300 −
                // 0.5) / 2 = 149.75dp each.
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        onDismiss.invoke()
                    },
                    contentAlignment = Alignment.Center) {
                    Text(text = "取消",
                        color = Color(0xffffA4A4A4),
                        fontSize = 16.sp)
                }
                Spacer(modifier = Modifier
                    .height(43.dp)
                    .width(0.5.dp)
                    .background(color = Color(0xFFE1E1E1)))
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        // onConfirm runs first, then onDismiss. With LogoutPage's handlers,
                        // confirming also closes the dialog.
                        onConfirm.invoke()
                        onDismiss.invoke()
                    },
                    contentAlignment = Alignment.Center) {
                    Text(text = "确认",
                        modifier = Modifier,
                        textAlign = TextAlign.Center,
                        color = Color(0xFF126EFD), fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * Starts LogoutMsgCodeActivity from the activity that getTopActivity() returns, with no extras in
 * the Intent.
 */
fun startLogoutMsgCodeActivity() {
    // The safe call skips startActivity when the first lookup returns null. The second call
    // supplies the Intent's context.
    getTopActivity()?.startActivity(Intent(getTopActivity(), LogoutMsgCodeActivity::class.java))
}
