/*
 * Horizontal list that, on down, stops its ancestors from intercepting touches. On each move it
 * gives the gesture back only when it cannot scroll the way the finger goes, which lets an outer
 * pager take over.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerViewInViewPager2 : RecyclerView {
    /**
     * Down position in whole pixels; every move is measured from it.
     */
    private var startX = 0

    private var startY = 0

    constructor(@NonNull context: Context?) : super(context!!)

    constructor(@NonNull context: Context?, @Nullable attrs: AttributeSet?) : super(context!!, attrs)

    constructor(@NonNull context: Context?, @Nullable attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // 按下时先禁止父容器拦截事件
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                var endX = ev.x.toInt()
                var endY = ev.y.toInt()
                // Down at x 200 and a move to x 150 give direction 50, which asks whether the list
                // can scroll further toward its end; if not, the parent may intercept.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    // 横向大于纵向滚动，说明要进行横向滚动
                    this.parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
            }
            MotionEvent.ACTION_UP -> {
                // Ending the hold lets the parent intercept the next gesture.
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
