/*
 * Loads a course's handout data and stores it in handoutDataBeanResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/**
 * 讲义列表
 */
suspend fun LiveLessonViewModel.liveHandoutList(courseId: String) {
    handoutDataBeanResult.value = ApiService.getHandoutDataBean(courseId).await()
}
