/*
 * Holds a single url string and no other fields.
 */
package com.library.common.base.bean

data class ExamUploadImgResultBeanData(
    val url: String
)
