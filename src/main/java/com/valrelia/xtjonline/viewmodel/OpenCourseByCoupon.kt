/*
 * Unlocks a course with a voucher string and stores the awaited reply in
 * unlockCourseByVoucherResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun LiveLessonViewModel.openCourseByCoupon(strUrl: String) {
    unlockCourseByVoucherResult.value = ApiService.unlockCourseByVoucher(strUrl).await()
}
