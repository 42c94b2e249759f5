package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.data.model.bean.GetCourseDownloadVideoData
import network.ApiService

suspend fun LiveLessonViewModel.getCourseDownloadVideoData(courseId: String): GetCourseDownloadVideoData? {
    // Any exception, including coroutine cancellation, turns into a null return.
    return try {
        ApiService.getCourseDownloadVideoData(courseId).await()
    } catch (e: Exception) {
        null
    }
}
