/*
 * Loads one page of the user's courses for a category, overwrites each course's name and city from
 * a local lookup by courseId, then publishes the page in myCourseListResult as a successful
 * ListDataUiState.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

/**
 * 我的课程列表
 */
fun MyCourseViewModel.myCourseListRequest(courseCategoryId: String, pageNo: Int, isRefresh: Boolean) {
    rxHttpRequest {
        // Items are changed in place before being wrapped, so listData holds the local names;
        // isFirstEmpty is set only for an empty refresh, e.g. isRefresh false with 0 items gives
        // isEmpty true and isFirstEmpty false.
        onRequest = {
            val bean = ApiService.getMyCourseList(courseCategoryId, pageNo).await()
            bean.data.myCourseListNew.course.forEach { item ->
                //设置课程名称和城市
                val findCourseInfo = ByAreaCourseUtil.findCourseInfo(item.courseId.toString())
                // The lookup takes courseId as a string; a null result, or an item without
                // courseInfo, keeps the server's values.
                findCourseInfo?.let { byAreaCourse ->
                    //找不到对应课程信息时不做处理
                    item.courseInfo?.apply {
                        this.courseName = byAreaCourse.courseName
                        this.cityName = byAreaCourse.cityName
                    }
                }
            }
            myCourseListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = bean.data.myCourseListNew.course.isEmpty(),
                isFirstEmpty = isRefresh && bean.data.myCourseListNew.course.isEmpty(),
                listData = bean.data.myCourseListNew.course
            )
        }
    }
}
