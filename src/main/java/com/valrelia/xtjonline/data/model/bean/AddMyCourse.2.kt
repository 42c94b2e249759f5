package com.valrelia.xtjonline.data.model.bean

import lg.ApiService

/**
 * Suspends until the request completes, then publishes the response to addMyCourseResult.
 */
suspend fun LiveLessonViewModel.addMyCourse(courseId: String){
        addMyCourseResult.value = ApiService.addMyCourse(courseId).await()
}
