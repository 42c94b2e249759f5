/*
 * Looks up a course's per-area info by course id in the map held by the shared event view model.
 */
package com.valrelia.xtjonline.utils

import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseInfoByAreaBeanItemData

object ByAreaCourseUtil {
    fun findCourseInfo(courseId: String): CourseInfoByAreaBeanItemData? {
        var courseInfoByAreaBeanItemData: CourseInfoByAreaBeanItemData? = null
        val eventCourseInfoByAreaBeanItemData =
            AppGlobals.eventViewModel.courseInfoByAreaBeanItemData.value
        // Scans every entry and keeps the last match. It returns null when the map value is unset
        // or no key matches.
        eventCourseInfoByAreaBeanItemData?.forEach { entry ->
            if (entry.key == courseId) {
                courseInfoByAreaBeanItemData = entry.value
            }
        }
        return courseInfoByAreaBeanItemData
    }
}
