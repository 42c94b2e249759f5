package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.data.model.bean.GetCourseChapterListCachedData
import network.ApiService

suspend fun LiveLessonViewModel.getCourseChapterListCached(
    courseId: String
): GetCourseChapterListCachedData {
    // Errors from await reach the caller, because nothing is caught here.
    return ApiService.getCourseChapterListCached(courseId).await()
}
