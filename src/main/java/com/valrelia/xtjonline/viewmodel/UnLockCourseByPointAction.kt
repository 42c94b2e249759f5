/*
 * Awaits a point unlock request for strUrl and stores its response on the view model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun unLockCourseByPointAction(model: LiveLessonViewModel, strUrl: String) {
  model.unLockCourseByPointResult.value = ApiService.instance.unlockCourseByPoint(
    strUrl
  ).await()

}
