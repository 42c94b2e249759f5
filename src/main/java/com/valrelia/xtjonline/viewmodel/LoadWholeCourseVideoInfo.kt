/*
 * Loads whole-course video info, then requests the watch schedule and the course info, in that
 * order.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

/*
* 获取视频信息
* */
suspend fun LiveLessonViewModel.loadWholeCourseVideoInfo(courseId: String) {
    getWholeCourseVideoBeanResult.value = ApiService.wholeCourseVideoInfo(courseId).await()
    // Reached only after the video info is stored; a non-numeric id throws here.
    watchCourseScheduleReq(courseId.toLong(), 0, 0)
    courseInfoSearch(courseId)
}
