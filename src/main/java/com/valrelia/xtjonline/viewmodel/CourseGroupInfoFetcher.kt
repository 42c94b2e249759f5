/*
 * Awaits the group-buy info for one course, and the result may be null.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.CourseGroupInfoBean

import api.ApiService

class CourseGroupInfoFetcher(private val courseId: String) {
    suspend fun fetch(): CourseGroupInfoBean? = ApiService.getCourseGroupInfo(courseId).await()
}
