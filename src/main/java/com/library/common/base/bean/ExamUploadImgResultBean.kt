/*
 * Wraps one ExamUploadImgResultBeanData payload with an integer code and a message string.
 */
package com.library.common.base.bean

data class ExamUploadImgResultBean(
    val code: Int,
    val data: ExamUploadImgResultBeanData,
    val message: String
)
