/*
 * Fetches a course's payment distribution data into paymentDistributionCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.paymentDistributionCourse(courseId: String) {
    paymentDistributionCourseResult.value = ApiService.getPaymentDistributionCourse(courseId).await()
}
