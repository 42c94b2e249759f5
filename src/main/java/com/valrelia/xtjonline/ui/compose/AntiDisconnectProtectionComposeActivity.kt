/*
 * Builds a settings screen in Compose. AntiDisconnectProtectionScreen remembers three values: the
 * chosen brand and one flag for each of two dialogs. It lays out an intro text, a brand row and
 * four ProtectionItemCard rows in a scrolling column. Three cards pass the LocalContext and the
 * current brand to AntiDisconnectIntentHelper when tapped, while the fourth only raises a flag.
 * Each dialog is composed after the main column while its flag is true, and its callbacks clear
 * that flag, so state flows down as parameters and changes flow back up as lambdas.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.utils.AntiDisconnectIntentHelper
import com.valrelia.xtjonline.R

/**
 * 防断连保护设置界面（Jetpack Compose 版本）
 *
 * 功能：
 * - 忽略电池优化
 * - 允许后台活动
 * - 允许应用自启动
 * - 锁定后台任务说明
 * - 品牌选择功能
 */

// ======================== 通用组件 ========================

/**
 * 防护设置项卡片
 */
@Composable
fun ProtectionItemCard(
    title: String,
    desc: String,
    actionText: String,
    action: () -> Unit
) {
    // The first padding comes before clip and background, so it forms the gap around the card; the
    // later padding sits inside the white rounded area. Because clickable follows clip, the ripple
    // stays within the rounded corners, and a tap anywhere on the card runs action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .clickable(onClick = action)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title and description all the width left after the trailing row, so
        // a long description wraps instead of pushing the arrow off the card.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                color = Color(0xFF262626)
            )
            
            Spacer(modifier = Modifier.height(6.dp))
            
            Text(
                text = desc,
                fontSize = 13.sp,
                color = Color(0xFF999999),
                lineHeight = 18.sp
            )
        }
        
        // This trailing group keeps its natural width and is measured before the weighted column
        // takes the rest.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = actionText,
                fontSize = 14.sp,
                color = Color(0xFF999999),
                modifier = Modifier.padding(end = 8.dp)
            )
            
            // The arrow is cropped into a fixed 6 by 10 dp box, and its null contentDescription
            // tells accessibility services to skip it as decoration.
            Image(
                painter = painterResource(id = R.mipmap.person_center_arrow),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(6.dp)
                    .height(10.dp)
            )
        }
    }
}

/**
 * 品牌选择对话框
 */
@Composable
fun BrandPickerDialog(
    selectedBrand: AntiDisconnectIntentHelper.PhoneBrand,
    onBrandSelected: (AntiDisconnectIntentHelper.PhoneBrand) -> Unit,
    onDismiss: () -> Unit
) {
    // values() returns the enum constants in declaration order, so the list follows that order,
    // and a new constant gets a row here with no other change.
    val brands = AntiDisconnectIntentHelper.PhoneBrand.values()
    
    // A tap outside the dialog or the back key calls onDismiss, but the dialog only goes away once
    // the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(vertical = 16.dp)
        ) {
            Text(
                text = "选择手机品牌",
                fontSize = 17.sp,
                fontWeight = FontWeight.W600,
                color = Color(0xFF262626),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
            
            // Each row uses == against selectedBrand to colour the current choice. A tap only
            // reports the brand; closing the dialog is left to the caller's onBrandSelected.
            brands.forEach { brand ->
                Text(
                    text = brand.displayName,
                    fontSize = 16.sp,
                    color = if (brand == selectedBrand) Color(0xFF0054FF) else Color(0xFF262626),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onBrandSelected(brand) }
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                )
            }
        }
    }
}

/**
 * 锁定后台任务说明对话框
 */
@Composable
fun LockTaskHowToDialog(
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "锁定后台任务",
                fontSize = 17.sp,
                fontWeight = FontWeight.W600,
                color = Color(0xFF262626)
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            // The blank lines inside the raw string give the paragraph breaks, and lineHeight
            // spaces the wrapped lines.
            Text(
                text = """1. 点击手机屏幕下方的「多任务」键，调出后台应用列表；

2. 找到本应用卡片，向下拉动卡片（或长按卡片）；

3. 点击出现的「锁定」图标（小锁），将应用锁定；

锁定后清理后台时本应用将不会被清除，可保持设备连接稳定。""",
                fontSize = 14.sp,
                color = Color(0xFF666666),
                lineHeight = 22.sp
            )
            
            Spacer(modifier = Modifier.height(20.dp))
            
            // clickable comes before padding, so the 8 dp padding is part of the touch area of
            // this text.
            Text(
                text = "我知道了",
                fontSize = 16.sp,
                color = Color(0xFF0054FF),
                fontWeight = FontWeight.W600,
                modifier = Modifier
                    .clickable(onClick = onDismiss)
                    .padding(8.dp)
            )
        }
    }
}

// ======================== 主界面 ========================

/**
 * 防断连保护设置界面
 */
@Composable
fun AntiDisconnectProtectionScreen() {
    // The context is read during composition and captured by the card lambdas, because the helper
    // calls need it when a card is tapped.
    val context = LocalContext.current
    
    // remember runs detectPhoneBrand only when the screen enters composition and keeps the value
    // across recompositions. It is held in memory only, so a brand picked by hand lasts only as
    // long as this composition.
    val currentBrand = remember { mutableStateOf(AntiDisconnectIntentHelper.detectPhoneBrand()) }
    val isBrandPickerShown = remember { mutableStateOf(false) }
    val isLockTaskHowToShown = remember { mutableStateOf(false) }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // 标题栏
        CenterTextToolBar("防断连保护设置")
        
        // verticalScroll comes before padding, so the 20 dp bottom padding belongs to the scrolled
        // content and appears only at its end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // 说明文字
            Text(
                text = "请完成以下设置，让设备连接更稳定，续航更长，笔迹数据更准确。同时可避免产生无法接收通知和消息等影响。",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontSize = 14.sp,
                color = Color(0xFF666666),
                lineHeight = 22.sp
            )
            
            // 品牌选择区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading currentBrand.value here subscribes this text to the state, so it
                // recomposes as soon as a new brand is chosen.
                Text(
                    text = "品牌：${currentBrand.value.displayName}",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W500,
                    color = Color(0xFF262626)
                )
                
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "手机识别有误?",
                        fontSize = 13.sp,
                        color = Color(0xFF999999)
                    )
                    
                    // Only this text opens the picker; setting the flag causes BrandPickerDialog
                    // to be composed at the end of the screen.
                    Text(
                        text = "点击修改",
                        fontSize = 13.sp,
                        color = Color(0xFF0054FF),
                        modifier = Modifier.clickable {
                            isBrandPickerShown.value = true
                        }
                    )
                }
            }
            
            // 忽略电池优化
            ProtectionItemCard(
                title = "忽略电池优化",
                desc = "保证应用在后台正常运行，以便及时接收通知和消息",
                actionText = "设置",
                action = { AntiDisconnectIntentHelper.openBatteryOptimizationSettings(context, currentBrand.value) }
            )
            
            // 允许后台活动
            ProtectionItemCard(
                title = "允许后台活动",
                desc = "避免应用被系统清理，笔迹等数据更准确",
                actionText = "设置",
                action = { AntiDisconnectIntentHelper.openBackgroundRunSettings(context, currentBrand.value) }
            )
            
            // 允许应用自启动
            ProtectionItemCard(
                title = "允许应用自启动",
                desc = "在应用异常退出后可恢复，设备连接更稳定",
                actionText = "设置",
                action = { AntiDisconnectIntentHelper.openAutoStartSettings(context, currentBrand.value) }
            )
            
            // 锁定后台任务
            ProtectionItemCard(
                title = "锁定后台任务",
                desc = "避免示例应用被系统或自己手动误清理",
                actionText = "怎么做",
                action = { isLockTaskHowToShown.value = true }
            )
        }
    }
    
    // 品牌选择对话框
    if (isBrandPickerShown.value) {
        // Choosing a brand stores it and closes the dialog in one step. The card lambdas read
        // currentBrand.value at tap time, so later taps pass the new brand to the helper.
        BrandPickerDialog(
            selectedBrand = currentBrand.value,
            onBrandSelected = { brand ->
                currentBrand.value = brand
                isBrandPickerShown.value = false
            },
            onDismiss = { isBrandPickerShown.value = false }
        )
    }
    
    // 锁定后台任务说明对话框
    if (isLockTaskHowToShown.value) {
        // The dialog closes only through onDismiss, from its button, an outside tap or back. No
        // other state changes.
        LockTaskHowToDialog(
            onDismiss = { isLockTaskHowToShown.value = false }
        )
    }
}
