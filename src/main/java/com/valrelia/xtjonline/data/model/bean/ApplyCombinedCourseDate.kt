/*
 * Sends fetched course data to one of three outputs: the refresh result, the cached lesson-list
 * loader, or the main course result followed by an outline fetch.
 */
package com.valrelia.xtjonline.data.model.bean

import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import com.library.common.core.bean.CourseDataBean

fun LiveLessonViewModel.applyCombinedCourseDate(
    isRefreshLiveCourseList: Boolean,
    courseDataBean: CourseDataBean,
    isUsedInCacheActivity: Boolean,
    courseId: String,
    isBuy: Boolean
) {
    if (isRefreshLiveCourseList) {
        courseRefreshDataBeanResult.value = courseDataBean
    } else {
        // In the cache path, courseDataBeanResult is never set and the outline is not fetched.
        if (isUsedInCacheActivity) {
            getLiveCourseList(courseId, isBuy, courseDataBean)
        } else {
            courseDataBeanResult.value = courseDataBean
            getCourseOutlineBean(courseId)
        }
    }
}
