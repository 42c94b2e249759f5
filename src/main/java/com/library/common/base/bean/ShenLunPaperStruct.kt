/*
 * Groups a paper's questions under one section with its title, description, type, score and
 * starting number.
 */
package com.library.common.base.bean

data class ShenLunPaperStruct(
        val paper_questions: List<ShenLunPaperQuestion>,
        val question_num: Int,
        val question_type: Int,
        val score: Int,
        val start_number: Int,
        val struct_desc: String,
        val struct_title: String,
        val struct_type: Int
)
