/*
 * Shows a modal dialog for entering a new nickname, with a title, a single-line text field with a
 * placeholder, a thin divider, and cancel and confirm buttons. The typed text is held in one
 * remembered state. The field writes to that state on every keystroke, and both the placeholder
 * check and the confirm handler read it. Cancel, back press and tapping outside all call
 * onDismissRequest. Confirm refuses empty text with a short toast; otherwise it passes the text to
 * onSureRequest and then calls onDismissRequest, and the caller hides the dialog by no longer
 * composing it.
 */
package com.valrelia.xtjonline.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.blankj.utilcode.util.ToastUtils

@Composable
fun ShowChangeNickNameDialog(onDismissRequest: () -> Unit, onSureRequest: (String) -> Unit) {
    // The state lives only while the dialog is in composition, so each new showing starts with an
    // empty field. Text made only of spaces is not empty, so it gets past the confirm check below.
    var nickName by remember { mutableStateOf("") }
    // A back press or a tap outside the card requests dismissal through the same callback as the
    // cancel button.
    Dialog(onDismissRequest = { onDismissRequest.invoke() }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp), shape = RoundedCornerShape(10.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // fillMaxWidth followed by wrapContentSize(CenterStart) shrinks the text to its
                // own width at the start edge, so for a one-line title textAlign Center makes no
                // visible difference.
                Text(
                    "修改昵称",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .fillMaxWidth()
                        .wrapContentSize(align = Alignment.CenterStart),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 17.sp
                    )
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The placeholder and the field share this Box, so the placeholder is drawn under
                // the field at the same start position. It goes away as soon as nickName holds any
                // character.
                Box(modifier = Modifier.padding(start = 15.dp, end = 15.dp)) {
                    // Placeholder shown while the input is empty
                    if (nickName.isEmpty()) {
                        androidx.compose.material.Text(
                            "请输入昵称",
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = Color(0xff888888),
                            fontSize = 15.sp
                        )
                    }
                    // The fixed 50dp height sets the tappable row height, and the field is centred
                    // vertically inside it.
                    Box(
                        modifier = Modifier.height(50.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The field is controlled. It shows only what is in nickName, so if the
                        // onValueChange assignment were removed, typing would appear to do
                        // nothing. singleLine stops Enter from adding line breaks.
                        BasicTextField(
                            value = nickName, textStyle =
                            TextStyle(
                                color = Color(0xFF041020),
                                fontSize = 15.sp,
                                textAlign = TextAlign.Start
                            ), onValueChange = {
                                nickName = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                            singleLine = true
                        )
                    }
                }
                // This Spacer has a background, so it is drawn as a 0.5dp divider under the input.
                // Because padding comes before background, the line is inset 15dp on each side.
                Spacer(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp)
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background(Color(0xffd5d5d5))
                )
                Spacer(modifier = Modifier.height(24.dp))
                // align(End) moves the button row to the right edge, and the 20dp spacers at each
                // end give equal outer margins.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        "取消",
                        modifier = Modifier
                            .clickable {
                                // Cancel only asks for dismissal and discards the typed text.
                                onDismissRequest.invoke()
                            }
                            .wrapContentSize(align = Alignment.Center)
                            .padding(
                                start = 18.dp,
                                top = 6.dp,
                                end = 18.dp,
                                bottom = 6.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFF0054FF),
                            fontSize = 12.sp,
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The background comes before the padding in the chain, so the blue rounded
                    // fill also covers the 18dp by 6dp padding around the label, and that padded
                    // area is also the click target.
                    Text(
                        "确定",
                        modifier = Modifier
                            .background(
                                Color(0xFF0054FF), RoundedCornerShape(5.dp)
                            )
                            .clickable {
                                // For example, with an empty field a toast appears and the dialog
                                // stays open. With "Tom", onSureRequest("Tom") runs first and
                                // onDismissRequest runs second, so the caller gets the value
                                // before it closes the dialog.
                                if (nickName.isEmpty()){
                                    ToastUtils.showShort("请输入昵称")
                                }else{
                                    onSureRequest.invoke(nickName)
                                    onDismissRequest.invoke()
                                }
                            }
                            .wrapContentSize(align = Alignment.Center)
                            .padding(
                                start = 18.dp,
                                top = 6.dp,
                                end = 18.dp,
                                bottom = 6.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFFF9F9F9),
                            fontSize = 12.sp,
                        )
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
