package com.valrelia.xtjonline.widget.viewpagerlayoutmanager

/**
 * 整页滑动列表的页面回调
 */
interface OnViewPagerListener {
    /** 第一页布局完成 */
    fun onInitComplete()

    /** 页面滑出，isNext 为向后翻页 */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** 页面选中，isBottom 表示最后一页 */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
