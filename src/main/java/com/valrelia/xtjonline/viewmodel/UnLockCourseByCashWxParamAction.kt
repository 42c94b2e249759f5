/*
 * Awaits a cash unlock request for a course lesson and delivery address, then stores the response
 * on the view model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun unLockCourseByCashWxParamAction(
  model: LiveLessonViewModel,
  courseId: Long,
  lessonId: Long,
  addressId: Long
) {
  model.unLockCourseByCashWxParamResult.value = ApiService.instance.unlockCourseByCashWx(
    courseId, lessonId, addressId
  ).await()

}
