/*
 * Holds one question's answer string together with its content and option lists, as nested in
 * FindNumDataSearch.
 */
package com.library.common.base.bean

data class FindNumQuestions(val question_answer :String,
                            val question_content:List<DataFindNumQuestionQuestionContent>,
                            val question_options:List<DataFindNumQuestionQuestionOption>)
