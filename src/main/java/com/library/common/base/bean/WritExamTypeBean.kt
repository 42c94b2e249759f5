/*
 * Response wrapper whose data list is a var, so callers can reassign it after construction.
 */
package com.library.common.base.bean

data class WritExamTypeBean(
    val code: Int,
    var `data`: List<ExamTypeBeanData>,
    val message: String
)
