/*
 * Stars a course with isGlobal true, passing courseId rather than lessonId, and stores the reply
 * in starGloablCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 *  收藏全局课程
 */
suspend fun LiveLessonViewModel.starGlobalCourse(courseId: String) {
    starGloablCourseResult.value = ApiService.starCourse(courseId = courseId, isGlobal = true).await()
}
