/*
 * Matches buy-log entries to lessons by id and copies their realDuration. A lesson is marked
 * bought if its entry says bought, or if the entry needs no price or points and the searched
 * course has feeType 0.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.common.core.bean.CourseDataBean
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import network.ApiService

//将课程大纲数据存进缓存
suspend fun LiveLessonViewModel.loadChapterLessonBuyLogWithSearch(
    courseId: String,
    item: CourseDataBean.DataBean.ChapterListBean.ChapterBean, index: Int
) {
    // Requires a non-empty chapterLesson, because the first lesson's chapterId selects the log.
    cacheCourseChapterBuyLogResult.value =
        ApiService.getUserCourseChapterBuyLog(courseId, item.chapterLesson[0].chapterId.toString())
            .await()

    for (chapterLesson in item.chapterLesson) {
        cacheCourseChapterBuyLogResult.value?.let {
            for (infoBean in it.data.userCourseChapterBuyLog.chapterBuyInfo) {
                if (infoBean.lessonId == chapterLesson.id) {
                    chapterLesson.duration = infoBean.realDuration
                    // For example, an unbought entry with needPrice 0 and needPoint 5 leaves isBuy
                    // unchanged, because both must be 0.
                    if (infoBean.isBuy) {
                        chapterLesson.isBuy = true
                    } else {
                        // Free lessons of a free course count as bought
                        if (infoBean.needPrice == 0 && infoBean.needPoint == 0) {
                            // If any link in this chain is null, isBuy stays unchanged.
                            courseInfoSearchResult.value?.data?.courseInfoSearch?.let { search ->
                                if (search.feeType == 0)
                                    chapterLesson.isBuy = true
                            }
                        }
                    }
                }
            }
        }
    }
    // Called only after every lesson has been updated.
    getChapterLesson(item, index)
}
