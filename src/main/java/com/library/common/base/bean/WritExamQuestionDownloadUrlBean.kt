/*
 * Response wrapper pairing a status code and message with download-progress data.
 */
package com.library.common.base.bean

data class WritExamQuestionDownloadUrlBean(
    val code: Int,
    val `data`: WritExamQuestionDownloadUrlBeanData,
    val message: String
)
