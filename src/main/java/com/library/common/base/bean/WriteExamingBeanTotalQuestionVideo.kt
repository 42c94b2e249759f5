/*
 * Immutable holder of a video's string ids, integer type and URLs.
 */
package com.library.common.base.bean

data class WriteExamingBeanTotalQuestionVideo(
    val cover_url: String,
    val id: String,
    val question_id: String,
    val type: Int,
    val url: String
)
