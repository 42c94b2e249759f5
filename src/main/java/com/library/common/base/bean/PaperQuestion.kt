/*
 * Question entry of a paper; global_index is var, so it can be reassigned after construction.
 */
package com.library.common.base.bean

data class PaperQuestion(
    val question_id: String,
    val question_type: Int,
    val user_answer_status: Int,
    var global_index: Int
)
