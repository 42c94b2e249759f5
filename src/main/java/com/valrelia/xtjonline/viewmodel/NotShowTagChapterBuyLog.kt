/*
 * Fetches the chapter purchase log, passing the numeric ids as strings, into
 * notShowTagChapterBuyLogResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.notShowTagChapterBuyLog(courseId: Long, chapterId: Long) {
    notShowTagChapterBuyLogResult.value =
        ApiService.getUserCourseChapterBuyLog(courseId.toString(), chapterId.toString()).await()
}
