/*
 * One answer option with an option value, its text and an integer type.
 */
package com.library.common.base.bean

data class DataFindNumQuestionQuestionOption(
        val question_option: String,
        val question_option_text: String,
        val question_option_type: Int
)
