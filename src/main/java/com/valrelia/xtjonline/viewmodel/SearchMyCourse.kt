/*
 * Runs one page of a course search, fills each result's course name and city from the
 * ByAreaCourseUtil lookup, then publishes the page as a ListDataUiState.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

suspend fun MyCourseViewModel.searchMyCourseRequest(
    searchStr: String,
    searchPageNo: Int,
    isRefresh: Boolean
) {
    val searchMyCourseBean = ApiService.searchMyCourse(
        searchStr,
        searchPageNo.toString()
    ).await()
    // A course keeps the names the server sent when the lookup finds nothing for it or its
    // courseInfo is null.
    searchMyCourseBean.data.myCourseSearch.course.forEach { course ->
        val courseInfo =
            ByAreaCourseUtil.findCourseInfo(course.courseId.toString())
        courseInfo?.let { it ->
            course.courseInfo?.courseName = it.courseName
            course.courseInfo?.cityName = it.cityName
        }
    }
    // isFirstEmpty is set only when a refresh returns no courses, while an empty later page sets
    // just isEmpty.
    searchMyCourseResult.value = ListDataUiState(
        isSuccess = true,
        isRefresh = isRefresh,
        isEmpty = searchMyCourseBean.data.myCourseSearch.course.isEmpty(),
        isFirstEmpty = isRefresh && searchMyCourseBean.data.myCourseSearch.course.isEmpty(),
        listData = searchMyCourseBean.data.myCourseSearch.course

    )
}
