/*
 * Extends MagicIndicator with its own nullable navigator reference, so page-scroll callbacks reach
 * only a navigator set through setNavigator. Every non-null touch event also goes to an optional
 * listener before normal dispatch. Swapping navigators detaches the old one, clears the child
 * views, adds the new one as a full-size child if it is a View, and only then notifies it of
 * attachment.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import net.lucode.hackware.magicindicator.abs.IPagerNavigator

import net.lucode.hackware.magicindicator.MagicIndicator

class MyMagicIndicator : MagicIndicator {

    private var navigatorOrNull: IPagerNavigator? = null

    var onDispatchTouchEventListener: OnDispatchTouchEventListener? = null

    /**
     * Only valid after setNavigator has been called; before that the non-null assertion throws.
     */
    override fun getNavigator(): IPagerNavigator = navigatorOrNull!!

    constructor(context: Context?): super(context)

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    override fun onPageScrollStateChanged(state: Int) {
        navigatorOrNull?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigatorOrNull?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        navigatorOrNull?.onPageSelected(position)
    }

    public override fun setNavigator(navigator: IPagerNavigator) {
        // Setting the same instance again is a no-op, so it is not detached and re-added.
        if (navigatorOrNull === navigator) {
            return
        }
        navigatorOrNull?.onDetachFromMagicIndicator()
        navigatorOrNull = navigator
        removeAllViews()
        // A navigator that is not a View is stored and gets page callbacks, but it adds no child
        // and never gets onAttachToMagicIndicator.
        if (navigatorOrNull is View) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            this.addView(navigatorOrNull as View, lp)
            navigatorOrNull?.onAttachToMagicIndicator()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // The listener sees the event first and its result is ignored; the return value comes
            // only from the superclass dispatch.
            onDispatchTouchEventListener?.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    interface OnDispatchTouchEventListener {
        /**
         * 对MagicIndicator分发的事件
         * @param ev 不可为null
         */
        fun dispatchTouchEvent(ev: MotionEvent)
    }

}
