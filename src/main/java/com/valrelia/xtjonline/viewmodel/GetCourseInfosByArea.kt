/*
 * Fetches course infos for one province area code and stores the awaited response unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.getCourseInfosByArea(provinceAreaCode: String){
    this.getCourseInfosByAreaJsonObject.value = ApiService.getCourseInfosByArea(provinceAreaCode).await()
}
