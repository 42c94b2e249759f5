/*
 * Bundles ids, integer fields and WriteExamUserAnswer entries, and only timed and user_answer can
 * be reassigned.
 */
package com.library.common.base.bean

data class WriteExamUploadParamsBean(
    val answered_index: Int,
    val log_id: String,
    val review_id: String,
    val status: Int,
    val submit_type: Int,
    var timed: Int,
    var user_answer: List<WriteExamUserAnswer>
)
