/*
 * Loads the watch-course history, overwrites each entry's course name and cover from the local
 * course lookup, then publishes the patched result.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

suspend fun MainVmShareViewModel.loadLastWatchCourseListBeans(strUrl: String) {
    val result = ApiService.searchWatchCourseHistory(strUrl).await()
    result.data.data.searchWatchCourseHistoryList.watchCourseHistory.forEach {
        val sysCourse = ByAreaCourseUtil.findCourseInfo(it.courseId.toString())
        // Courses missing from the lookup keep the server's name and cover, and a null courseInfo
        // skips both assignments.
        if (sysCourse != null) {
            it.courseInfo?.courseName = sysCourse.courseName
            it.courseInfo?.coverImg = sysCourse.coverImg
        }
    }
    searchLastWatchCourseListBeans.value = result
}
