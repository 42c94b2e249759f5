package com.valrelia.xtjonline.widget

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/**
 * 带进出动画的 PopupWindow：显示后调用 animateIn，dismiss 时先 animateOut，
 * 动画结束后由子类调用 dismissDirectly 真正关闭
 */
abstract class AnimatorPopupWindow(context: Context) : PopupWindow(context) {

    /**
     * 显示后的进入动画
     */
    protected open fun animateIn() {
    }

    /**
     * 关闭时的退出动画，结束后须调用 dismissDirectly
     */
    protected open fun animateOut() {
        dismissDirectly()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        animateIn()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        animateIn()
    }

    override fun dismiss() {
        if (isShowing) animateOut() else super.dismiss()
    }

    /**
     * 不播放动画直接关闭
     */
    fun dismissDirectly() {
        super.dismiss()
    }
}
