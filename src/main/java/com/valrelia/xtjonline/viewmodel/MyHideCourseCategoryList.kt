/*
 * Fetches the category list of hidden courses and stores the awaited response in
 * myHideCourseCategoryListResult.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 我隐藏的课程分类列表
 */
fun MyCourseViewModel.myHideCourseCategoryListRequest() {
    rxHttpRequest {
        onRequest = {
            myHideCourseCategoryListResult.value = ApiService.getMyHideCourseCategoryList().await()
        }
    }
}
