/*
 * Awaits the course outline request for a course id and stores the response in the view model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.loadCourseOutlineBean(
    courseId: String
){
    courseOutlineBeanResult.value = ApiService.getCourseOutline(courseId).await()
}
