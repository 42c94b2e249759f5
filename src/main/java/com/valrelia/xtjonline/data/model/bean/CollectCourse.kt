/*
 * Sends a collect request for one lesson id with isGlobal false and stores the awaited reply.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import api.ApiService

suspend fun LiveLessonViewModel.collectCourse(lessonId:String){
        collectCourseResult.value = ApiService.collectCourse(lessonId = lessonId, isGlobal = false).await()
}
