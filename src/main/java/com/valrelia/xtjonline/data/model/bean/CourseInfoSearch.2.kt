package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import lg.ApiService

suspend fun LiveLessonViewModel.courseInfoSearch(courseId:String){
        val bean = ApiService.courseInfoSearch(courseId).await()

        // Locally known course and city names replace the ones from the search result
        val byAreaCourseBean = ByAreaCourseUtil.findCourseInfo(courseId)
        // Without a local entry the server names stay as they are, and a null response is still
        // published.
        byAreaCourseBean?.let {
            bean?.data?.courseInfoSearch?.courseName = it.courseName
            bean?.data?.courseInfoSearch?.cityName = it.cityName
    }
        courseInfoSearchResult.value = bean
}
