/*
 * Reports a share by task name and stores the awaited reply in taskShareResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 分享成功接口
 */
suspend fun LiveLessonViewModel.loadTaskShare(taskName: String) {
    taskShareResult.value = ApiService.taskShare(taskName).await()
}
