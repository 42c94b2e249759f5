/*
 * Fetches a course's clock-in study group info and publishes it on clockInStudyGroupBeanResult.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import network.ApiService

/**
 * adCode needs at least two characters, or substring throws.
 */
suspend fun LiveLessonViewModel.fetchClockInStudyGroupInfo(
    adCode: String,
    courseId: String
) {
    // Province-level code: first two digits followed by "0000"
    clockInStudyGroupBeanResult.value = ApiService.getClockInStudyGroup(
        adCode.substring(0, 2) + "0000",
        courseId
    ).await()
}
