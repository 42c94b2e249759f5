/*
 * Response holding a code and a message, with data parsed into
 * GetExamWriteCollectQuestionDownloadTaskUrlBeanData.
 */
package com.library.common.base.bean

data class GetExamWriteCollectQuestionDownloadTaskUrlBean(
    val code: Int,
    val `data`: GetExamWriteCollectQuestionDownloadTaskUrlBeanData,
    val message: String
)
