/*
 * Fetches course info by id and stores the awaited response.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.courseInfoSearch(courseId: String) {
    courseInfoSearchResult.value = ApiService.courseInfoSearch(courseId).await()
}
