/*
 * Wraps a code and message around a list of collected-question content entries.
 */
package com.library.common.base.bean

data class ExamWriteMyCollectQuestionContent(
    val code: Int,
    val data: List<ExamWriteMyCollectQuestionContentData>,
    val message: String
)
