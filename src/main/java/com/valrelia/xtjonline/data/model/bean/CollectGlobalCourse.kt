/*
 * Uses the same collect call as lesson collecting, but passes a course id with isGlobal true,
 * storing its own result.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import api.ApiService

suspend fun LiveLessonViewModel.collectGlobalCourse(courseId:String){
        collectGlobalCourseResult.value =
            ApiService.collectCourse(courseId = courseId, isGlobal = true).await()
}
