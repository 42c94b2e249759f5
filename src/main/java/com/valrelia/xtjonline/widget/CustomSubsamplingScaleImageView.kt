package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * 宽度铺满、高度按图片比例自适应的大图控件
 */
class CustomSubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val rotated = appliedOrientation == ORIENTATION_90 || appliedOrientation == ORIENTATION_270
        val imageWidth = if (rotated) sHeight else sWidth
        val imageHeight = if (rotated) sWidth else sHeight
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && width > 0 && imageWidth > 0) {
            // 例如 1000x3000 的长图在 360px 宽时高 1080px
            setMeasuredDimension(width, (width.toLong() * imageHeight / imageWidth).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onReady() {
        super.onReady()
        // 图片尺寸已知，按比例重新测量
        requestLayout()
    }
}
