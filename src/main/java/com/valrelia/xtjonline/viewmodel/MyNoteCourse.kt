/*
 * Loads one page of the user's notes for a course into myNoteCourseBean.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/*** 我的笔记 */
suspend fun LiveLessonViewModel.myNoteCourse(page: Int, courseId: String) {
    myNoteCourseBean.value = ApiService.getMyNoteCourse(page, courseId).await()
}
