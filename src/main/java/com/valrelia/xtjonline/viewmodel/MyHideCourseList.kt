/*
 * Loads one page of hidden courses for a category, sending pageNo as a string, updates each item's
 * course name and city from the local lookup, then publishes the page in hideCourseResult as a
 * successful ListDataUiState.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import com.library.net.entity.base.ListDataUiState
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import network.ApiService

/**
 * 我隐藏的课程列表
 * @param courseCategoryId  课程分类id
 * @param pageNo  页码
 * @param isRefresh  是否刷新
 */
fun MyCourseViewModel.myHideCourseListRequest(
    courseCategoryId: String,
    pageNo: Int,
    isRefresh: Boolean
) {
    rxHttpRequest {
        // The same list is changed and then passed as listData; isFirstEmpty is true only when
        // isRefresh is true and the page has no items, so an empty later page with isRefresh false
        // sets only isEmpty.
        onRequest = {
            val bean = ApiService.getMyHideCourseList(courseCategoryId, pageNo.toString()).await()
            bean.data.myHideCourseListNew.hideCourseList.forEach { item ->
                //设置课程名称和城市
                val findCourseInfo = ByAreaCourseUtil.findCourseInfo(item.courseId.toString())
                // A null lookup result or a null courseInfo leaves that item's server values
                // unchanged.
                findCourseInfo?.let { byAreaCourse ->
                    //找不到对应课程信息时不做处理
                    item.courseInfo?.apply {
                        this.courseName = byAreaCourse.courseName
                        this.cityName = byAreaCourse.cityName
                    }
                }
            }
            hideCourseResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = bean.data.myHideCourseListNew.hideCourseList.isEmpty(),
                isFirstEmpty = isRefresh && bean.data.myHideCourseListNew.hideCourseList.isEmpty(),
                listData = bean.data.myHideCourseListNew.hideCourseList
            )
        }
    }
}
