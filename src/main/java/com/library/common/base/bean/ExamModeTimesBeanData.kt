/*
 * Carries a single integer, log_count, and no other fields.
 */
package com.library.common.base.bean

data class ExamModeTimesBeanData(
    val log_count: Int
)
