/*
 * Holds the argument keys for passing a course category's id and name.
 */
package com.valrelia.xtjonline.ui.fragment

object CourseCategoryArgKeys {

    const val COURSE_CATEGORY_ID: String = "courseCategoryId"
    const val COURSE_CATEGORY_NAME: String = "courseCategoryName"

}
