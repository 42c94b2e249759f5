/*
 * Holds the argument keys for live courses. COURSE_NAME here is "course_name", which is not the
 * same string as CourseArgKeys.COURSE_NAME, so the two keys cannot be swapped.
 */
package com.valrelia.xtjonline.ui.fragment

object LiveCourseArgKeys {
    const val COURSE_CATEGORY_ID: String = "courseCategoryId"
    const val COURSE_ID: String = "courseId"
    const val COURSE_NAME: String = "course_name"
    const val LIVE_STATUS: String = "live_Status"
}
