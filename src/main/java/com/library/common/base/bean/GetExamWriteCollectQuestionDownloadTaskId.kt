/*
 * Response holding a status code, a message and a single string data value.
 */
package com.library.common.base.bean

data class GetExamWriteCollectQuestionDownloadTaskId(
    val code: Int,
    val `data`: String,
    val message: String
)
