/*
 * One question with its expected answer, content pieces and answer options.
 */
package com.library.common.base.bean

data class DataFindNumQuestionQuestion(
        var questionUsedSeconds: Int,
        val question_answer: String,
        var userAnswer: String,
        val question_content: List<DataFindNumQuestionQuestionContent>,
        val question_options: List<DataFindNumQuestionQuestionOption>
)
