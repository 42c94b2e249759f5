/*
 * Fetches all buy-log records for a course, turning the numeric id into the string the API takes.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import api.ApiService

suspend fun LiveLessonViewModel.getAllCourseBuyLog(courseId: Long){
        allBuyLogResult.value = ApiService.getAllCourseBuyLog(courseId.toString()).await()
}
