package com.valrelia.xtjonline.data.model.bean

/**
 * Wraps one non-null BaoHanAddMyCourse under the capitalized property IsMyCourse.
 */
data class BaoHanAddMyCourseDataX(
    val IsMyCourse: BaoHanAddMyCourse
)
