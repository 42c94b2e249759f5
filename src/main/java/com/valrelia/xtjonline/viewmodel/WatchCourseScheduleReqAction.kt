/*
 * Requests the watch schedule for a lesson and stores the awaited response in
 * watchCourseScheduleReqResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun watchCourseScheduleReqAction(
  model: LiveLessonViewModel,
  courseId: Long,
  chapterId: Long,
  lessonId: Long
) {
  // The Long ids are sent as their decimal strings.
  model.watchCourseScheduleReqResult.value = ApiService.instance.watchCourseScheduleReq(
    courseId.toString(),
    chapterId.toString(),
    lessonId.toString()
  ).await()

}
