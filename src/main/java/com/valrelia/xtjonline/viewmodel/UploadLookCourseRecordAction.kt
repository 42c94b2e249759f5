/*
 * Uploads one course viewing record and waits for it to finish; the response is discarded.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun uploadLookCourseRecordAction(
  areaCode: String,
  guid: String,
  courseId: String,
  chapterId: String,
  lessonId: String,
  appCode: String,
  currentDuration: String,
  videoType: String
) {
  // Any failure thrown while awaiting reaches the caller.
  ApiService.instance.uploadLookCourseRecord(
    areaCode,
    guid,
    courseId,
    chapterId,
    lessonId,
    appCode,
    currentDuration,
    videoType
  ).await()
}
