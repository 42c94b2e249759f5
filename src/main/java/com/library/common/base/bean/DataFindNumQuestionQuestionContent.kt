/*
 * One piece of question content: an integer type code and its text.
 */
package com.library.common.base.bean

data class DataFindNumQuestionQuestionContent(
        val question_content_type: Int,
        val question_text: String
)
