/*
 * Immutable pair of a String log_id and an Int log_status.
 */
package com.library.common.base.bean

data class RestartExamLogIdBeanData(
    val log_id: String,
    val log_status: Int
)
