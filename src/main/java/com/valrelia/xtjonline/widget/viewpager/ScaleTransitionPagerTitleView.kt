/*
 * A magic-indicator title that scales along with the parent class's colour transition. Scale runs
 * linearly between minScale and 1 with the enter or leave fraction.
 */
package com.valrelia.xtjonline.widget.viewpager

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 切换时带缩放的标题，选中的标题为原大小，其余缩小到 minScale
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    var minScale = 0.75f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.75 and enterPercent 0.5, the scale is 0.75 + 0.25 × 0.5 = 0.875; at 1
        // the title reaches full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Mirror of onEnter: leavePercent 0 keeps scale 1, and leavePercent 1 shrinks the title to
        // minScale, for example 0.75.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
