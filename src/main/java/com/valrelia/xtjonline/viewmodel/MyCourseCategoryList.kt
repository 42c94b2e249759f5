/*
 * Fetches the caller's course category list and stores the awaited response in
 * myCourseCategoryListResult.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 我的课程分类列表
 */
fun MyCourseViewModel.myCourseCategoryListRequest() {
    rxHttpRequest {
        onRequest = {
            myCourseCategoryListResult.value = ApiService.getMyCourseCategoryList().await()
        }
    }
}
