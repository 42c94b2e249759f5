/*
 * Awaits the unlock coupon count for one course and writes it into the view model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

class CourseCouponNumLoader(private val viewModel: LiveLessonViewModel, private val courseId: String) {
    suspend fun load() {
        viewModel.courseCouponNumResult.value = ApiService.getUnlockCouponNum(courseId).await()
    }
}
