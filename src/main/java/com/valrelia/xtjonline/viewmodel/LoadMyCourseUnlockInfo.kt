/*
 * Fetches unlock info for one course into courseUnlockInfoResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 获取已解锁的课程信息
 */
suspend fun LiveLessonViewModel.loadMyCourseUnlockInfo(courseId: String) {
    // The id is wrapped in a one-item list, and a non-numeric id throws before any request is
    // sent.
    courseUnlockInfoResult.value = ApiService.courseUnlockInfo(listOf(courseId.toInt())).await()
}
