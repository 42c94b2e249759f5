/*
 * Holds one exam question as a data class: its content, option list, correct answer, analyses and
 * difficulty, along with the user's answered, wrong, collected and last-visited state.
 */
package com.library.common.base.bean

/**
 * Only user_anser is a var, so the chosen answer can be set in place on an existing instance; each
 * Any-typed field accepts any non-null value and must be cast before use.
 */
data class MultipilerCharacteristicQuestionItem(
        val confusion_word_example: String,
        val confusion_word_explain: String,
        val date: String,
        val exam_category: String,
        val exam_child_category: String,
        val is_answered: Boolean,
        val is_collected: Int,
        val is_wrong: Boolean,
        val last_here: Boolean,
        val question_analysis: WriteExamContent,
        val question_answer: String,
        val question_content: WriteExamBean,
        val question_difficulty: Int,
        val question_id: String,
        val question_keypoints: Any,
        val question_material: Any,
        val question_material_id: Any,
        val question_options: ArrayList<WriteExamBean>,
        val question_type: Int,
        val question_type_str: String,
        val question_video: Any,
        val subject_category: String,
        var user_anser: String,//用户选择的答案
        val word_analyse: String,
        val word_example: String,
        val word_explain: String,
        val xtj_analysis: WriteExamContent,
        val xtj_difficulty_level: Int
)
