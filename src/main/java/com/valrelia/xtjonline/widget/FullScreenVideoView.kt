/*
 * Replaces the video view's measuring so it takes the full size its parent's specs allow, or 0
 * when a spec is unspecified, instead of fitting the video's aspect ratio.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * 铺满父布局的 VideoView（不按视频比例缩小）
 */
class FullScreenVideoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
