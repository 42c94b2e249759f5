/*
 * Response holding a code and a message, with data parsed into GetWriteExamLogIdData.
 */
package com.library.common.base.bean

data class GetWriteExamLogId(
    val code: Int,
    val `data`: GetWriteExamLogIdData,
    val message: String
)
