/*
 * Holds the argument keys for passing course category id, course id and course name.
 */
package com.valrelia.xtjonline.ui.fragment

object CourseArgKeys {
    const val COURSE_CATEGORY_ID: String = "courseCategoryId"
    const val COURSE_ID: String = "courseId"
    const val COURSE_NAME: String = "courseName"
}
