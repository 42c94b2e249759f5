/*
 * Suspends on the request asking whether a course supports ashore clock-in, then stores the
 * awaited response in the view model's result holder.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.loadCourseIsSupportAshoreClockIn(
    courseId: String
){
    courseIsSupportAshoreClockInResult.value = ApiService.getCourseIsSupportAshoreClockIn(courseId).await()
}
