package com.valrelia.xtjonline.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 把标签布局画成图片，供标题前的图文混排使用
 *
 * A tag drawn by createTagId is kept under a negative id, so it never clashes with the drawable
 * resource ids that share the same tag lists; getTagBitmap turns the id back into the image once and
 * drops it from the map, so an image is kept only until its span is built.
 */
object TagTextView {

    private val tagBitmaps = HashMap<Int, Bitmap>()
    private var nextTagId = -1

    /**
     * 未测量过的布局按内容大小测量后画成图片
     */
    fun createTagBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 画成图片并登记，返回标签 id
     */
    @Synchronized
    fun createTagId(view: View): Int {
        val id = nextTagId--
        tagBitmaps[id] = createTagBitmap(view)
        return id
    }

    @Synchronized
    fun getTagBitmap(id: Int): Bitmap? = tagBitmaps.remove(id)
}
