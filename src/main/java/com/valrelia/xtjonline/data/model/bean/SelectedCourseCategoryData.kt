/*
 * Holds the single course-category list carried by the response above.
 */
package com.valrelia.xtjonline.data.model.bean

data class SelectedCourseCategoryData(
    val courseCategoryList: CourseCategoryList
)
