/*
 * One recorded mistake question; all five fields are nullable, so callers must null-check.
 */
package com.library.common.base.bean

data class OfflineMistakeQuestion(
    val id: String?,
    val question_id: String?,
    val question_content: String?,
    val updated_time: String?,
    val user_answer: String?
)
