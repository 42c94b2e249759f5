package com.valrelia.xtjonline.data.model.bean

import lg.ApiService

suspend fun LiveLessonViewModel.addWatchCourseHistory(
            courseId: Long, chapterId: Long, lessonId: Long, duration: Long, totalDuration: Long, isLive: Int
        ) {
            // toInt() keeps only the low 32 bits, so 2147483648L is sent as -2147483648.
            addWatchCourseHistoryResult.value = ApiService.addWatchCourseHistory(
                courseId.toInt(),
                chapterId.toInt(),
                lessonId.toInt(),
                duration.toInt(),
                totalDuration.toInt(),
                isLive
            ).await()

}
