/*
 * Fetches the subject categories from the server and publishes the nested category list to the
 * view model.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.Cate
import network.ApiService

/**
 * 获取 学科 分组
 */
suspend fun MyCourseViewModel.getCourseCategoryRequest() {
    val cates = ApiService.getCourseCategory().await().data.courseCategory.cateList

    // 仅在列表可变时发布，否则发布 null
    courseCategoryResult.value = cates as? MutableList<Cate>
}
