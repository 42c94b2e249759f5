/*
 * Fetches a chapter's buy log and caches it, copies duration and bought status onto the matching
 * lessons, then passes the chapter to getChapterLesson.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.library.common.core.bean.CourseDataBean
import network.ApiService

//将课程大纲数据存进缓存
suspend fun LiveLessonViewModel.loadChapterLessonBuyLog(
    courseId: String, item: CourseDataBean.DataBean.ChapterListBean.ChapterBean,
    index: Int
) {
    // Uses the first lesson's chapterId, so chapterLesson must not be empty.
    cacheCourseChapterBuyLogResult.value =
        ApiService.getUserCourseChapterBuyLog(courseId, item.chapterLesson[0].chapterId.toString())
            .await()

    // A lesson with no matching lessonId keeps its old duration and isBuy.
    for (chapterLesson in item.chapterLesson) {
        cacheCourseChapterBuyLogResult.value?.let {
            for (infoBean in it.data.userCourseChapterBuyLog.chapterBuyInfo) {
                if (infoBean.lessonId == chapterLesson.id) {
                    chapterLesson.duration = infoBean.realDuration
                    chapterLesson.isBuy = true
                }
            }
        }
    }
    // Runs after marking, so getChapterLesson sees the updated lessons.
    getChapterLesson(item, index)
}
