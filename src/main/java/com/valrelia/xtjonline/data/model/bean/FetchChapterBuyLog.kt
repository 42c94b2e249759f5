/*
 * Waits for the buy log of one course chapter, then publishes it on chapterBuyLogResult.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import network.ApiService

suspend fun LiveLessonViewModel.fetchChapterBuyLog(courseId: Long, chapterId: Long) {
    chapterBuyLogResult.value =
        ApiService.getUserCourseChapterBuyLog(courseId.toString(), chapterId.toString()).await()
}
