/*
 * Shows a modal confirmation dialog: a rounded card with a larger title line, a smaller message
 * line and a row of two pill-shaped buttons. All text and both actions come from the caller.
 * Cancel and any system dismissal (back press or tap outside) both go through onDismissRequest,
 * while the confirm button only calls onSureRequest. The caller controls visibility by whether it
 * calls this composable at all, so whichever callback fires must update that state if the dialog
 * should close.
 */
package com.valrelia.xtjonline.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R

@Composable
fun ShowNormalDialog(onDismissRequest: () -> Unit, onSureRequest: () -> Unit, titleFirst: String, titleSecond: String, cancelText: String, enSureText: String) {
    // The lambda defers to onDismissRequest on each dismissal, so back press, outside tap and the
    // cancel button all share one path.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The padding comes after fillMaxWidth, so it insets the card 20dp from each side of the
        // dialog window rather than padding its content.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), shape = RoundedCornerShape(20.dp)) {
            Column {
                Spacer(modifier = Modifier.height(20.dp))
                // fillMaxWidth followed by wrapContentSize(Center) centres the text block
                // horizontally, and textAlign centres each wrapped line within that block.
                Text(
                    text = titleFirst,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.Center),
                    style = TextStyle(
                        fontSize = 17.sp, color = Color(
                            getColorById(
                                R.color.color_333333
                            )
                        )
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = titleSecond,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.Center),
                    style = TextStyle(
                        fontSize = 15.sp, color = Color(
                            getColorById(
                                R.color.color_333333
                            )
                        )
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The button widths come from the weights: the three spacers take 56dp, and the
                // two weight(1f) buttons split the rest equally. For example, a 300dp row gives
                // each button (300 - 56) / 2 = 122dp.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.width(20.dp))
                    // Modifier order matters here: background and clickable are applied before
                    // wrapContentSize, so the whole 40dp weighted pill is painted and tappable
                    // while only the label is centred. Moving wrapContentSize earlier would shrink
                    // the pill and its tap area to the text.
                    Text(
                        text = cancelText, modifier = Modifier
                            .height(40.dp)
                            .weight(1f)
                            .background(
                                Color(
                                    getColorById(
                                        R.color.color_F6F6F6
                                    )
                                ), RoundedCornerShape(20.dp)
                            )
                            .clickable { onDismissRequest() }
                            .wrapContentSize(Alignment.Center),
                        style = TextStyle(
                            fontSize = 14.sp, color = Color(
                                getColorById(
                                    R.color.color_424242
                                )
                            )
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The confirm button does not call onDismissRequest, so onSureRequest must
                    // close the dialog itself if that is wanted.
                    Text(
                        text = enSureText, modifier = Modifier
                            .height(40.dp)
                            .weight(1f)
                            .background(
                                Color(
                                    getColorById(
                                        R.color.color_0054FF
                                    )
                                ), RoundedCornerShape(20.dp)
                            )
                            .clickable { onSureRequest() }
                            .wrapContentSize(Alignment.Center),
                        style = TextStyle(
                            fontSize = 14.sp, color = Color(
                                getColorById(
                                    R.color.color_f9f9f9
                                )
                            )
                        )
                    )
                    // This trailing spacer mirrors the leading 20dp spacer so the buttons sit
                    // symmetrically inside the card.
                    Spacer(modifier = Modifier.width(20.dp))
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
