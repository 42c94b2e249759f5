/*
 * Uploads the selected category ids and stores the API reply in uploadExamTypeResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.uploadExamType(selectCategoryIds: ArrayList<Int>) {
    uploadExamTypeResult.value = ApiService.uploadExamType(selectCategoryIds).await()
}
