/*
 * Copies a download update onto the matching lesson in each chapter and redraws that row,
 * throttling repeated state-2 updates via the activity-wide cacheSize timestamp.
 */
package com.valrelia.xtjonline.ui.activity

import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean
import com.valrelia.xtjonline.utils.SpeedFormatUtils

/**
 * 更新各章节下与 bean 匹配的课时的下载状态/进度/速度，
 * 并在满足节流条件时刷新对应列表项
 */
internal fun CourseCacheDownloadActivity.updateChapterLessonState(
    bean: ChapterLessonBean
) {
    for (chapterNode in adapter.data) {
        val lessonNodes = chapterNode.childNode
        val matchedLesson = lessonNodes
            ?.filterIsInstance<ChapterLessonBean>()
            ?.singleOrNull { chapterLessonBean -> chapterLessonBean.id == bean.id }
            ?: continue

        // Unchanged state is skipped; state 2 still passes once over 1000 ms have elapsed since
        // any lesson's last refresh, e.g. last at 5000, now 6001.
        if (matchedLesson.state == bean.state && (bean.state != 2 || System.currentTimeMillis() - cacheSize <= 1000)) {
            continue
        }

        val currentIndex = adapter.getItemPosition(matchedLesson)
        matchedLesson.progress = bean.progress
        matchedLesson.state = bean.state
        matchedLesson.currentSize = bean.currentSize
        // Speed needs a prior sample; the first update only records one.
        if (matchedLesson.currentPreSize > 0) {
            matchedLesson.netSpeed = SpeedFormatUtils.formatSpeedOverInterval(
                matchedLesson.currentSize - matchedLesson.currentPreSize,
                System.currentTimeMillis() - matchedLesson.preSizeTime
            )
        }
        matchedLesson.currentPreSize = matchedLesson.currentSize
        matchedLesson.preSizeTime = System.currentTimeMillis()
        // Shared across lessons, so one refresh throttles all.
        cacheSize = System.currentTimeMillis()
        adapter.notifyItemChanged(currentIndex)
    }
}
