/*
 * Renders a view offscreen into a bitmap sized by the visible screen.
 */
package com.valrelia.xtjonline.utils

import com.library.common.ext.getVisibleScreenHeight
import com.library.common.ext.getVisibleScreenWidth
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

object ViewBitmapHelper {

    /**
     * 将 view 渲染为一张图片
     */
    fun renderViewToBitmap(view: View, activity: Activity): Bitmap? {
        val screenWidth = getVisibleScreenWidth(activity)
        val screenHeight = getVisibleScreenHeight(activity)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            screenHeight,
            View.MeasureSpec.AT_MOST
        )
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            view.draw(this)
        }
        return bitmap
    }
}
