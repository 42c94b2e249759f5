/*
 * Remembers which adapter position the header last showed and runs dataCallback only when
 * updateHeader gets a different one; reset lets the next update with any valid position fire.
 */
package com.valrelia.xtjonline.widget.stickyitemdecoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 列表上方的吸顶头部容器，吸顶的头部换了位置时通过 dataCallback 刷新头部内容
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no header bound yet.
     */
    private var dataPosition = -1
    private var dataCallback: ((Int) -> Unit)? = null

    fun setDataCallback(callback: (pos: Int) -> Unit) {
        dataCallback = callback
    }

    fun updateHeader(pos: Int) {
        if (pos != dataPosition) {
            dataPosition = pos
            dataCallback?.invoke(pos)
        }
    }

    fun reset() {
        dataPosition = -1
    }
}
