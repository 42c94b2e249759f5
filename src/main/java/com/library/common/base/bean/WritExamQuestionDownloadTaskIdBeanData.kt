/*
 * Holds a download URL, a task identifier and tips text, all as non-null strings.
 */
package com.library.common.base.bean

data class WritExamQuestionDownloadTaskIdBeanData(
    val down_load_url: String,
    val task_id: String,
    val tips: String
)
