/*
 * Decides whether a rolling notice needs multi-line layout by estimating the width of a single
 * notice title against the visible screen width.
 */
package com.valrelia.xtjonline.utils

import android.app.Activity
import com.library.common.ext.dpToPx
import com.library.common.ext.getVisibleScreenWidth
import com.valrelia.xtjonline.data.model.bean.RollingNoticeItemBean

/**
 * 滚动公告通用处理工具类
 * 提供滚动公告的共通逻辑处理
 */
object RollingNoticeUtils {
    
    /**
     * 判断公告内容是否需要多行显示
     * @param courseRollingNoticeItems 滚动公告数据
     * @param activity Activity实例
     * @return true表示需要多行显示，false表示单行显示
     */
    fun needsMultiLine(
        courseRollingNoticeItems: List<RollingNoticeItemBean>,
        activity: Activity
    ): Boolean {
        // Lists with zero items or with more than one item always count as multi-line.
        return if (courseRollingNoticeItems.size == 1) {
            val itemData = courseRollingNoticeItems[0]
            // 85dp of the visible width is held back from the space available to the title.
            val visibleWidth = getVisibleScreenWidth(activity) - 85f.dpToPx()
            // Estimated at 12dp per character, plus 14dp when notice_type is not 2. For example, a
            // 20-character type-1 title needs 254dp.
            var width = (itemData.title.length * 12f).dpToPx()
            if (itemData.notice_type != 2) {
                width = width.plus(14f.dpToPx())
            }
            width > visibleWidth
        } else {
            true
        }
    }
}
