/*
 * Immutable record of one answer option, with its text fields and integer type codes.
 */
package com.library.common.base.bean

data class UploadDataFindNumQuestionParamQuestionOption(
    val question_option: String,
    val question_option_text: String,
    val question_option_type: Int,
    val text: String,
    val type: Int
)
