/*
 * Holds a stored file path plus integer process and status values.
 */
package com.library.common.base.bean

data class WritExamQuestionDownloadUrlBeanData(
    val oss_file_path: String,
    val process: Int,
    val status: Int
)
