/*
 * Passes the params list through and stores the awaited course-hour response.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.getCourseHour(params: ArrayList<String>) {
    this.courseHourResult.value = ApiService.getCourseHour(params).await()
}
