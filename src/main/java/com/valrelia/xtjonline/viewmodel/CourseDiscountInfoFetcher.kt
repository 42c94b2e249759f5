/*
 * Awaits the discount info for one course and returns it without storing it anywhere.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.CourseDiscountInfoBean

import api.ApiService

class CourseDiscountInfoFetcher(private val courseId: String) {
    suspend fun fetch(): CourseDiscountInfoBean = ApiService.getCourseDiscountInfo(courseId).await()
}
