/*
 * Reports viewing data for a paid course and discards the response.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

//上报收费课程浏览数据
suspend fun LiveLessonViewModel.shouFeiCourseLiuLan(
    courseId: String,
    viewType: Int,
    viewSeconds: Long
) {
    // viewPercent, courseList, handoutList and clicked are not parameters, so they are read from
    // outside this function.
    ApiService.shouFeiCourseLiuLan(
        courseId,
        viewType,
        viewSeconds,
        viewPercent,
        courseList,
        handoutList,
        clicked
    ).await()
}
