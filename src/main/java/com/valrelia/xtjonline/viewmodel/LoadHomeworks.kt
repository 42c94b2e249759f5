/*
 * Awaits the homework request for one chapter of a course and stores the response in the view
 * model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.loadHomeworks(
    courseId: String,
    chapterId: String
){
    courseHomeworkBeanLiveData.value = ApiService.getHomeworks(courseId, chapterId).await()
}
