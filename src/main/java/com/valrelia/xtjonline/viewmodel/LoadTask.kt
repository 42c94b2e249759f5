/*
 * Stores the awaited task detail for the given id in taskResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 加载任务详情
 */
suspend fun LiveLessonViewModel.loadTask(id: String) {
    taskResult.value = ApiService.signInTask(id).await()
}
