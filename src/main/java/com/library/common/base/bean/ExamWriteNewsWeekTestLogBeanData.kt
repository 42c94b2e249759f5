/*
 * Immutable pair of a log identifier string and an integer log status.
 */
package com.library.common.base.bean

data class ExamWriteNewsWeekTestLogBeanData(
    val log_id: String,
    val log_status: Int
)
