/*
 * Awaits the category id for one course and writes it into the view model.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

class CourseFenLeiLoader(private val viewModel: LiveLessonViewModel, private val courseId: String) {
    suspend fun load() {
        viewModel.courseCategoryIdResult.value = ApiService.getCourseFenLei(courseId).await()
    }

}
