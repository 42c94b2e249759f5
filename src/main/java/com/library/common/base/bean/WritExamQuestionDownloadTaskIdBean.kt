/*
 * Response wrapper pairing a status code and message with download-task data.
 */
package com.library.common.base.bean

data class WritExamQuestionDownloadTaskIdBean(
    val code: Int,
    val `data`: WritExamQuestionDownloadTaskIdBeanData,
    val message: String
)
