/*
 * Builds the Compose screen for cancelling an account, plus a confirmation dialog that can be
 * shown on its own. The screen stacks a title bar, a scrollable agreement text and a fixed bottom
 * button that opens LogoutMsgCodeActivity from the activity returned by getTopActivity. The dialog
 * reports the user's choice only through its two callbacks, and it stays on screen only while its
 * caller keeps composing it. The two public functions are thin wrappers around the private
 * composables, so callers outside the file go through them.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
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
 * Stateless confirmation dialog. Whether it is visible is decided entirely by whether the caller
 * composes it, so the callbacks must change the caller's state for the dialog to close.
 */
@Composable
private fun logOutEnsureDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // A back press or a tap outside the dialog goes through onDismissRequest, so these are treated
    // the same as pressing the cancel button.
    Dialog(onDismissRequest = {
        onCancel()
    }) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title asking the user to confirm the cancellation, with a warning paragraph below it
            // saying that courses and other data will be cleared.
            Text(
                text = "确认注销账号吗？",
                modifier = Modifier.padding(top = 20.dp),
                color = Color(0xFF484848),
                fontSize = 16.sp
            )
            Text(
                text = "亲爱的同学，你将要注销账号，注销后，课程等将被全部清空。",
                modifier = Modifier.padding(top = 12.dp, start = 36.dp, end = 36.dp),
                color = Color(0xFFFF484848),
                fontSize = 14.sp,
            )

            // The padding comes before the background, so only the 0.5dp line is drawn grey, with
            // a 16dp white gap above it (16.5dp of height in total).
            Spacer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color(0xFFE1E1E1))
            )
            // Button row. The two boxes have equal weight around a fixed 0.5dp divider, so within
            // the 300dp dialog each box gets (300 - 0.5) / 2 = 149.75dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(43.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel area. Applying fillMaxHeight before clickable makes the whole 43dp-high
                // half of the row tappable, not just the text.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            onCancel()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "取消", color = Color(0xFFFFA4A4A4), fontSize = 16.sp)
                }
                // Vertical divider between the two buttons, matching the row's 43dp height.
                Spacer(
                    modifier = Modifier
                        .height(43.dp)
                        .width(0.5.dp)
                        .background(Color(0xFFE1E1E1))
                )
                // Confirm area, sized like the cancel area so the split stays symmetric.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // The confirm action runs first and the dismissal callback second, so
                            // the caller's confirm logic executes while the dialog is still
                            // composed. The dialog then closes through the same path as cancel.
                            onConfirm()
                            onCancel()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确认",
                        color = Color(0xFF126EFD),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    }
}

/**
 * Public entry point that forwards both callbacks unchanged to the private dialog, keeping the
 * same close-on-confirm behaviour.
 */
@Composable
fun showLogOutEnsureDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
    logOutEnsureDialog(onCancel, onConfirm)
}


/**
 * Full cancellation page. The model parameter defaults to the LogoutViewModel scoped to the
 * nearest ViewModelStoreOwner and is passed down by showLogoutPage.
 */
@Composable
private fun logoutPage(model: LogoutViewModel = viewModel()) {

    // Dialog visibility flag. It uses remember, so it survives recomposition but not the
    // recreation of the activity.
    var showDialog by remember {
        mutableStateOf( false)
    }

    // The dialog exists only while this flag is true. Clearing the flag in onCancel removes it on
    // the next recomposition.
    if (showDialog) {
        // Cancelling resets the flag. Confirming also resets it, because the dialog calls onCancel
        // right after onConfirm.
        logOutEnsureDialog(onCancel = { showDialog = false }, onConfirm = {

        })
    }



    // Outer column fills the screen. The toolbar, divider and button take their natural heights,
    // and the middle column gets the rest.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
    ) {
        CenterTextToolBar("注销账号")
        // weight(1f) overrides the earlier fillMaxHeight inside the parent column, so this area
        // takes only the leftover height and scrolls. That keeps the divider and button pinned to
        // the bottom however long the agreement is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has an empty content description, so accessibility services treat it as
            // having no label.
            Image(
                painter = painterResource(id = R.drawable.ic_icon_unitel_gray),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .width(37.dp)
                    .height(37.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = "《账号注销协议》",
                modifier = Modifier.padding(16.dp),
                color = Color(0xFF262626),
                fontSize = 24.sp,
            )

            // The agreement body is one concatenated string whose blank lines separate numbered
            // clauses. The 44dp bottom padding leaves room after the last clause when scrolled to
            // the end.
            Text(
                    text = "注销示例学堂账号后,您将无法再以此账号登录和使用示例集团及其关联公司的相关产品与服务,示例学堂也将同时终止为该账号提供我们的高品质、多元化的产品与服务,这同时也不可避免地会给您的售后维权带来不便。且示例学堂账号一旦注销完成,所有信息将无法恢复。请您在注销前慎重考虑。若您经过慎重考虑后仍执意决定注销示例学堂账号的,请您务必先行仔细阅读和充分理解本《示例学堂账号注销协议》,在同意全部内容后,按照我们的注销操作指引点击进行下一步操作,您勾选本注销协议并点击下一步注销操作的行为即视为您已经同意签署和遵守本协议全部内容。如您在注销后需要再次使用我们的服务的,欢迎您使用手机号码或示例集团允许的其他方式重新注册。在您注销您的示例学堂账号之前,请您充分阅读、理解并同意下列事项:\n" +
                        "\n" +
                        "1、您所申请注销的示例学堂账号应当是您本人依照示例学堂《用户服务协议》及《隐私政策》的约定注册的账号。您应当依照本公司规定的程序或网站上的提示进行示例学堂账号注销。\n" +
                        "\n" +
                        "2、注销账号是不可恢复的操作,您将无法再使用该账号或找回您添加或绑定在该账号上的任何内容、信息及相关权益(即使您使用相同的手机号码再次注册并使用示例学堂) ,您应自行备份该账号相关的信息和数据。操作之前,请确认与该账号相关的所有服务均已进行妥善处理。\n" +
                        "\n" +
                        "3、示例学堂账号注销将导致示例学堂《用户服务协议》及相关规则约定的双方的权利义务终止(依本协议其他条款另行约定不得终止的或依其性质不能终止的除外),同时还可能对于该账号产生如下结果,且均由您自行承担:\n" +
                        "\n" +
                        "A.该账号的全部个人资料和历史信息都将无法找回。\n" +
                        "\n" +
                        "B.该账号如有未使用观看的学习课程都将同时作废。\n" +
                        "\n" +
                        "C.任何课程兑换代码都将作废。\n" +
                        "\n" +
                        "D.您通过示例学堂账号使用、授权登陆或绑定该账号后使用的任何第三方的其他服务，您将无法通过该账号再登录、使用或继续使用前述第三方服务,所有记录将无法找回。\n" +
                        "\n" +
                        "4、在示例学堂账号注销期间,如果您的示例学堂账号被他人投诉、被国家机关调查或者正处于诉讼、仲裁程序中,或被发现有任何情况,我公司有权自行终止您示例学堂账号的注销而无需另行得到您的同意。\n" +
                        "\n" +
                        "5、注销您的示例学堂账号并不代表该账号注销前的账号行为和相关责任得到豁免或减轻。",
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 44.dp)
                    .fillMaxWidth(),
                color = Color(0xFFFF606060),
                fontSize = 13.sp,
                lineHeight = 23.sp
            )

        }
        // Thin rule separating the scrolling agreement from the fixed action button.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth(),
            color = Color(0xFFE6E6E6)
        )
        // Tapping starts LogoutMsgCodeActivity. Because of the safe call, nothing happens if
        // getTopActivity returns null. The button occupies 49dp plus 16dp of top padding and 28dp
        // of bottom padding, 93dp in all. Clipping is applied after the padding, so the 15dp
        // rounded corners apply to the 49dp button itself, and elevation null removes the shadow.
        Button(
            onClick = {
                getTopActivity()?.startActivity(Intent(getTopActivity(), LogoutMsgCodeActivity::class.java))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 28.dp)
                .height(49.dp)
                .clip(RoundedCornerShape(15.dp)),
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF0054FF)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // With contentPadding set to zero, the label is centred purely by the button's own
            // 49dp height.
            Text(text = "申请注销", color = Color.White, fontSize = 16.sp)
        }
    }
}

/**
 * Public entry point for the page. It resolves the view model here by default and hands it to the
 * private composable.
 */
@Composable
fun showLogoutPage(model: LogoutViewModel = viewModel()) {

    logoutPage(model)

}
