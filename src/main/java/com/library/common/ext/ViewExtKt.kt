/*
 * Null-tolerant View helpers. Each one does nothing on a null receiver, and the visibility checks
 * return false for null. The vararg forms skip null entries.
 */
package com.library.common.ext

import android.view.TouchDelegate
import android.view.View

/**
 * 点击区域扩展
 */
fun View?.expandTouchArea(extraSize: Int) {
    this?.let { view ->
        val parentView = view.parent as View
        // Reading the hit rect in a posted runnable lets it run after the parent lays out, once
        // the view's bounds are known. For example, bounds 10,10,50,50 with extraSize 8 become
        // 2,2,58,58. A parent holds only one TouchDelegate, so a later call on a sibling view
        // replaces this one.
        parentView.post {
            val rect = android.graphics.Rect()
            view.getHitRect(rect)
            rect.left -= extraSize
            rect.top -= extraSize
            rect.right += extraSize
            rect.bottom += extraSize
            parentView.touchDelegate = TouchDelegate(rect, view)
        }
    }
}

/**
 * 隐藏View
 */
fun View?.setGone() {
    this?.visibility = View.GONE
}

/**
 * 隐藏多个View
 */
fun setGoneAll(vararg views: View?) = views.forEach { it?.setGone() }

/**
 * The spread operator forwards the array as varargs to setGoneAll.
 */
fun setGone(vararg views: View?) = setGoneAll(*views)


/**
 * 隐藏View
 */
fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}


/**
 * 判断View是否不见了
 */
fun View?.isGone() = this?.visibility == View.GONE

/**
 *判断View是否不可见
 */
fun View?.isInvisible() = this?.visibility == View.INVISIBLE

/**
 * 判断View是否可见
 */
fun View?.isVisible() = this?.visibility == View.VISIBLE


/**
 * 显示View
 */
fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}


/**
 *  是显示还是隐藏
 */
fun View?.setVisibleOrGone(isVisible:Boolean)= if(isVisible) setVisible() else  setGone()

/**
 * 是显示隐藏状态
 */
fun View?.setVisibleOrInvisible(isVisible:Boolean) = if(isVisible) setVisible() else  setInvisible()


/**
 * 显示多个View
 */
fun setVisibleAll(vararg views: View?) = views.forEach { it?.setVisible() }

fun setVisible(vararg views: View?) = setVisibleAll(*views)
