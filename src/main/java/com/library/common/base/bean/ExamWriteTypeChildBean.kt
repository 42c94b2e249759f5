/*
 * Pairs an integer code and a message with a list of ExamWriteTypeChildBeanData entries.
 */
package com.library.common.base.bean

data class ExamWriteTypeChildBean(
    val code: Int,
    val data: List<ExamWriteTypeChildBeanData>,
    val message: String
)
