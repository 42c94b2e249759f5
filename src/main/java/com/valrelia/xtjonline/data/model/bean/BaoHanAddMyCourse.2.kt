package com.valrelia.xtjonline.data.model.bean

import lg.ApiService

suspend fun LiveLessonViewModel.baoHanAddMyCourse(courseId:String){
    // Publishes to banHanMyCourseResult, separately from addMyCourseResult, so each result has its
    // own observers.
    banHanMyCourseResult.value = ApiService.baoHanAddMyCourse(courseId).await()

}
