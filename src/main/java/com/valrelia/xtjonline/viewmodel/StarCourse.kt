/*
 * Stars a lesson with isGlobal false and stores the awaited reply in starCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 收藏课程 不带全局的
 */

suspend fun LiveLessonViewModel.starCourse(lessonId: String) {
    starCourseResult.value = ApiService.starCourse(lessonId = lessonId, isGlobal = false).await()
}
