/*
 * Four string fields, with count_hit kept as a String rather than a number.
 */
package com.library.common.base.bean

data class GetWriteExamLogIdData(
    val count_hit: String,
    val keypoints_hint: String,
    val log_id: String,
    val time_hint: String
)
