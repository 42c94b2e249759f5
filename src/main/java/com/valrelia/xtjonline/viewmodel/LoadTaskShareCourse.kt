/*
 * Makes the same taskShare call but keeps its reply apart, in taskShareCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 分享成功接口
 */
suspend fun LiveLessonViewModel.loadTaskShareCourse(taskName: String) {
    taskShareCourseResult.value = ApiService.taskShare(taskName).await()
}
