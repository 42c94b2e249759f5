/*
 * Wraps a code and message around a list of key-point entries.
 */
package com.library.common.base.bean

data class ExamWriteKeyPointBean(
    val code: Int,
    val data: List<ExamWriteKeyPointBeanData>,
    val message: String
)
