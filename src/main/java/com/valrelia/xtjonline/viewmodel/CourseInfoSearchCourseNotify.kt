/*
 * Fetches course info, overwrites its name and cover with values found locally, then stores it in
 * a field chosen by template name.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService

suspend fun MainVmShareViewModel.courseInfoSearchCourseNotify(courseId: String, tplName: String) {
    val resultBean = ApiService.courseInfoSearch(courseId).await()
    // 替换课程名称
    ByAreaCourseUtil.findCourseInfo(resultBean.data.courseInfoSearch.id.toString())?.let {
        resultBean.data.courseInfoSearch.courseName = it.courseName
        resultBean.data.courseInfoSearch.coverImg = it.coverImg
    }

    // Any other tplName leaves the result unstored.
    if (tplName == "课程上新") {
        courseUpdateCourseInfoSearchResult.value = resultBean
    } else if (tplName == "开课提醒") {
        openCourseCourseInfoSearchResult.value = resultBean
    }

}
