/*
 * Holds an integer code, a message string and a plain string as its data payload.
 */
package com.library.common.base.bean

data class ExamImgOcrResultBean(
    val code: Int,
    val data: String,
    val message: String
)
