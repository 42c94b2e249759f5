/*
 * Lifts views above the bottom navigation bar when window insets arrive. Both bind methods install
 * an insets listener that gets the bottom padding from computeBottomPadding. bindHeightInsets also
 * grows a fixed layout height by that same amount. Each one then requests an insets pass, so the
 * listener runs for the current window.
 */
package com.library.common.ext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarHelper {

    const val paddingDp = 12f      // 底部 padding 的上限（dp）
    const val maxInsetDp = 40f     // 底部 inset 不小于该值（dp）时原样使用

    /**
     * Zero inset gives zero, and an inset of at least maxInsetDp keeps its full height. Otherwise
     * the padding is capped at paddingDp. At density 2, 48 px is 24 dp, so the result is min(48,
     * 24) = 24 px. 100 px is 50 dp, so it stays 100 px.
     */
    fun computeBottomPadding(navBarHeight: Int, density: Float): Int {
        if (navBarHeight == 0) return 0
        val insetDp = navBarHeight / density
        if (insetDp >= maxInsetDp) return navBarHeight
        return minOf(navBarHeight, (paddingDp * density).toInt())
    }

    /**
     * 绑定到拥有固定高度的的容器
     *
     * 高度按 paddingBottom 等量扩展。
     *
     * 绑定时 LayoutParams 中的 height 作为 newHeight 的 baseHeight。
     */
    fun bindHeightInsets(view: View) {
        // Only a positive fixed height can be the base; wrap, match or unset heights bind nothing.
        val baseHeight = view.layoutParams?.height?.takeIf { it > 0 } ?: return
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val density = v.resources.displayMetrics.density
            val paddingBottom = computeBottomPadding(navBarHeight, density)
            val newHeight = baseHeight + paddingBottom

            // Skipping an unchanged height avoids a layout request on every insets pass.
            if (v.layoutParams.height != newHeight) {
                v.layoutParams = v.layoutParams.apply { height = newHeight }
            }
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * 不修改 view 的 LayoutParams 高度，只通过设置 paddingBottom 推高内容。
     */
    fun bindPaddingInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val density = v.resources.displayMetrics.density
            val paddingBottom = computeBottomPadding(navBarHeight, density)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
