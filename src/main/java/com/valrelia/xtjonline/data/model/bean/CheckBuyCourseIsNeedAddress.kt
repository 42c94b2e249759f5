/*
 * Waits for the server to say whether buying this course needs an address, then stores the reply
 * on the view model.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import api.ApiService

suspend fun LiveLessonViewModel.checkBuyCourseIsNeedAddress(courseId: String){
        buyCourseIsNeedAddressResult.value = ApiService.checkBuyCourseIsNeedAddress(courseId).await()

}
