/*
 * Builds the body of a slide-puzzle captcha dialog in Compose. A header row holds the title, a
 * refresh action and a close action, and a classic SmsSlideCaptchaView sits below it, embedded
 * through AndroidView. The captcha data and all three callbacks come in through the constructor.
 * Refresh and close only call the caller's lambdas, so the caller decides how to reload or
 * dismiss. A completed slide reaches onSlideComplete through SmsSlideCaptchaCallback.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valrelia.xtjonline.data.model.bean.SmsSlideCaptcha
import com.valrelia.xtjonline.widget.SmsSlideCaptchaView

class SmsSlideCaptchaDialogContent(
    private val onSlideComplete: (slideX: Int, totalTime: Int) -> Unit,
    private val captcha: SmsSlideCaptcha,
    private val onRefresh: () -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    fun SmsSlideCaptchaContent() {
        // The fixed 350dp width sets the dialog's size, and fillMaxWidth below stretches the rows
        // and the embedded view to that width.
        Column(modifier = Modifier.width(350.dp).padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take the leftover space, which pushes refresh and
                // close to the right edge.
                Text(
                    text = "请拖动滑块完成拼图",
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = "刷新",
                    color = Color(0xFF3E7CFF),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable { onRefresh() }
                )
                Text(
                    text = "关闭",
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { onClose() }
                )
            }

            // factory builds the view, and update runs after it and can run again on
            // recomposition. Because of that, update replaces the callback and the whole
            // configuration each time rather than adding to them.
            AndroidView(
                factory = { context ->
                    SmsSlideCaptchaView(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                update = { view ->
                    view.slideCallBack = SmsSlideCaptchaCallback(onSlideComplete)

                    // Load the puzzle images and tile geometry into the captcha view
                    view.configure(
                        captcha.master_image,
                        captcha.tile_image,
                        captcha.width,
                        captcha.height,
                        captcha.tile_width,
                        captcha.tile_height,
                        captcha.tile_start_x,
                        captcha.tile_start_y
                    )
                }
            )
        }
    }
}
