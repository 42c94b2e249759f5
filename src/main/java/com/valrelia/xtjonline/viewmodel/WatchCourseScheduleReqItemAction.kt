/*
 * Makes the same schedule request as watchCourseScheduleReqAction but stores the response in the
 * separate watchCourseScheduleItemResult field.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun watchCourseScheduleReqItemAction(
  model: LiveLessonViewModel,
  courseId: Long,
  chapterId: Long,
  lessonId: Long
) {
  // If the awaited call throws, this field keeps its previous value.
  model.watchCourseScheduleItemResult.value = ApiService.instance.watchCourseScheduleReq(
    courseId.toString(),
    chapterId.toString(),
    lessonId.toString()
  ).await()

}
