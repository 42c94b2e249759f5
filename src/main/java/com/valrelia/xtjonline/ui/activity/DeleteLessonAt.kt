/*
 * Suspending extension that hands a lesson and its list position straight to the activity's
 * deleteSingleLesson.
 */
package com.valrelia.xtjonline.ui.activity

import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean

/**
 * 删除指定位置的单个课时
 */
internal suspend fun CourseCacheDownloadActivity.deleteLessonAt(
    position: Int,
    bean: ChapterLessonBean
) {
    deleteSingleLesson(position, bean)
}
