/*
 * Redraws every adapter row at once, with no per-item change detail.
 */
package com.valrelia.xtjonline.ui.activity

/**
 * 触发列表全量刷新
 */
internal fun CourseCacheDownloadActivity.notifyAllLessonsChanged() {
    adapter.notifyDataSetChanged()
}
