/*
 * Turns AppBarLayout offset updates into three coarse states and calls onStateChanged only when
 * the new state differs from the last one. An offset of 0 counts as expanded, and an absolute
 * offset that reaches totalScrollRange counts as collapsed. Anything in between counts as idle.
 * Subclasses supply onStateChanged.
 */
package com.valrelia.xtjonline.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Appbar状态改变事件
 *
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,  //完全展开
        COLLAPSED,  //折叠
        IDLE        //其他状态
    }

    /**
     * Starts at IDLE, so an idle offset on the first update produces no callback.
     */
    private var state: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        when {
            verticalOffset == 0 -> {
                //完全展开
                if (state != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                state = State.EXPANDED
            }
            // For example, an offset of -300 with a range of 300 gives COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                //折叠完毕
                if (state != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                state = State.COLLAPSED
            }
            else -> {
                //未完全折叠或展开
                if (state != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                state = State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
