/*
 * Holds a question id, the is_new_qk flag and a state value that can be reassigned after
 * construction.
 */
package com.library.common.base.bean

data class WriteExamQuestionStarUploadParams(
    val is_new_qk: Boolean,
    val question_id: String,
    var state: Int
)
