package com.valrelia.xtjonline.data.model.bean

/**
 * The course a redeem code unlocked.
 */
data class CourseRedeem(
    val courseInfo: CourseInfo
)
