/*
 * Returning false from dispatchTouchEvent means neither the list nor its rows ever see a touch,
 * and the parent treats the event as not handled by this child.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不处理触摸的列表，触摸交给外层条目（点击整条）
 */
class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = false
}
