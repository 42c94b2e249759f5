/*
 * Writes an already merged group and discount result into the view model without fetching
 * anything.
 */
package com.valrelia.xtjonline.viewmodel

import com.valrelia.xtjonline.data.model.bean.CourseGroupAndDiscountInfo

class CourseGroupAndDiscountInfoPoster(private val viewModel: LiveLessonViewModel, private val info:
CourseGroupAndDiscountInfo) {
    suspend fun post() {
        viewModel.courseGroupAndDiscountInfoResult.value = info
    }
}
