/*
 * Fetches the share task for the given id into shareCourseTaskResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.shareCourseTask(id: String) {
    shareCourseTaskResult.value = ApiService.getShareCourseTask(id).await()
}
