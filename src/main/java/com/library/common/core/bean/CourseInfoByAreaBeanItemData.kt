/*
 * Describes one course with its area, city, intro, cover and share images.
 */
package com.library.common.core.bean

data class CourseInfoByAreaBeanItemData(
    val area: Int,
    val cityName: String,
    val courseId: Int,
    val courseName: String,
    val coverImg: String,
    val intro: String,
    val wxShareImg: String
)
