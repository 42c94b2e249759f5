/*
 * Shows a modal dialog where the user picks whether downloads are saved to device storage or to an
 * external SD card, and it stores the choice only when the confirm text is tapped. Two remembered
 * boolean states, seeded from getDownloadPathType(), drive the two checkboxes, and each checkbox's
 * handler clears the other so that at most one stays checked. Capacity text for each volume comes
 * from FileUtils sizes and is rebuilt on every recomposition. An empty externalSdCardPath leaves
 * the external text blank, disables that checkbox and hides the warning note. Cancel, confirm and
 * an outside dismiss all call onDismissRequest, so the caller decides when the dialog is removed.
 */
package com.valrelia.xtjonline.ui.compose.widget

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.getDownloadPathType
import com.library.common.ext.setDownloadPathType
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.ExternalSdCardUtil

@Composable
fun ChangeDownloadPathDialog(
    onDismissRequest: () -> Unit,
    externalSdCardPath: String
) {
    Dialog(onDismissRequest = { onDismissRequest()
    }) {
        // Both states are seeded once, when the dialog content first composes. If the stored type
        // equals neither "121" nor "119", both boxes start unchecked.
        var isNativeCheck = remember {
            mutableStateOf("121" == getDownloadPathType())
        }
        var isExternalCheck =remember {
            mutableStateOf("119" == getDownloadPathType())
        }
        // This is rebuilt on each recomposition and stays empty when no card path was passed. That
        // emptiness is the only signal used below to disable the external checkbox and to hide the
        // note.
        var externalInfo = ""
        if (externalSdCardPath.isNotEmpty()) {
            // Available and total byte counts for the card path are each turned into display text
            // by ExternalSdCardUtil.formatFileSize before being joined into one line.
            val externalSurplus = ExternalSdCardUtil.formatFileSize(FileUtils.getFsAvailableSize(externalSdCardPath))
            val externalTotal = ExternalSdCardUtil.formatFileSize(FileUtils.getFsTotalSize(externalSdCardPath))
            externalInfo = "共:$externalTotal,剩余:$externalSurplus"

        }
        // Device figures are always read from the primary external storage directory, whether or
        // not a card path was given.
        val nativeSurplus = ExternalSdCardUtil.formatFileSize(FileUtils.getFsAvailableSize(Environment.getExternalStorageDirectory().path))
        val nativeTotal = ExternalSdCardUtil.formatFileSize(FileUtils.getFsTotalSize(Environment.getExternalStorageDirectory().path))
        val nativeInfo = "共:$nativeTotal,剩余:$nativeSurplus"
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            // fillMaxHeight together with the weighted Box at the end lets the button row take up
            // the leftover height of the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                val dpTitle = dimensionResource(id = R.dimen.dp_30)
                val dpCommon = dimensionResource(id = R.dimen.dp_20)
                val dpCheck = dimensionResource(id = R.dimen.dp_40)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dpTitle),
                    text = "请选择文件保存目录",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.rgb_557699),
                    textAlign = TextAlign.Center,//居中对齐
                )
                Row(
                    modifier = Modifier
                        .padding(dpCommon)
                        .fillMaxWidth()
                        .height(dpCheck),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier = Modifier.width(dpTitle)) {
                        Checkbox(
                            checked = isNativeCheck.value,
                            onCheckedChange = { it
                                isNativeCheck.value = it
                                if(it){
                                    isExternalCheck.value = false
                                }
                            },

                            )
                    }
                    Text(
                        text = nativeInfo,
                        maxLines = 2,
                        modifier = Modifier.padding(horizontal = dpTitle),
                        color = colorResource(id = R.color.rgb_6297B6)
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(dpCommon)
                        .fillMaxWidth()
                        .height(dpCheck),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier =Modifier.width(dpTitle)) {
                        Checkbox(
                            enabled = externalInfo.isNotEmpty(),
                            checked = isExternalCheck.value,
                            onCheckedChange = { it
                                isExternalCheck.value = it
                                if(it){
                                    if(externalInfo.isEmpty()){
                                        isExternalCheck.value =false
                                        ToastUtils.showLong("未检测到外部SD卡")
                                    }else{
                                        isNativeCheck.value = false
                                    }
                                }
                            },
                        )
                    }
                    Text(
                        text = externalInfo,
                        maxLines = 2,
                        modifier = Modifier.padding(horizontal = dpTitle),
                        color = colorResource(id = R.color.rgb_6297B6)
                    )
                }
                // The note about moving files that were already downloaded appears only when a
                // card was detected.
                if(externalInfo.isNotEmpty()){
                    val dp = dimensionResource(id = R.dimen.dp_5)
                    Text(
                        modifier = Modifier
                            .padding(horizontal = dp)
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = dp),
                        text = "注意:文件保存目录更改后,则之前的下载文件不能被识别,需手动迁移已下载的文件",
                        fontSize = 13.sp,
                        color = colorResource(id = R.color.rgb_E9CC39)
                    )
                }
                // weight(1f) gives this Box all the Column height left after the rows above it, so
                // the BottomCenter row sits at the bottom edge of the card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = dpTitle)
                            .align(alignment = Alignment.BottomCenter),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // Cancel closes the dialog without writing anything. Because clickable
                        // comes before padding, the touch area includes the 40-unit side padding.
                        Text(
                            modifier = Modifier
                                .clickable {
                                    onDismissRequest()
                                }
                                .padding(horizontal = dpCheck),
                            text = "取消",
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.rgb_6297B6)
                        )
                        // Here padding comes before clickable, so only the text itself responds to
                        // taps, not its side padding.
                        Text(
                            modifier = Modifier
                                .padding(horizontal = dpCheck)
                                .clickable {
                                    // Device storage is checked first. If the device box is
                                    // checked, "121" is stored. If only the external box is
                                    // checked, "119" is stored. If neither is checked, the stored
                                    // type is left as it was and the dialog still closes.
                                    if (isNativeCheck.value) {
                                        setDownloadPathType("121")
                                    } else if (isExternalCheck.value) {
                                        setDownloadPathType("119")
                                    }

                                    onDismissRequest()
                                },
                            text = "确定",
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.main)
                        )
                    }
                }

            }
        }
    }
}
