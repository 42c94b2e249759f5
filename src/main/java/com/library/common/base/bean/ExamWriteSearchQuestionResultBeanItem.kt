/*
 * Carries one question hit from a search: its content, options, material, classification, region,
 * year, timestamps and a list of highlight entries.
 */
package com.library.common.base.bean

/**
 * Being a data class, equals, hashCode and copy use every constructor property, including the
 * highlight list, and no property is nullable.
 */
data class ExamWriteSearchQuestionResultBeanItem(
    val city: String,
    val created_time: String,
    val exam_category: String,
    val exam_child_category: String,
    val highlight: List<ExamWriteSearchQuestionResultBeanHighlight>,
    val id: String,
    val is_show: Boolean,
    val province: String,
    val question_content: String,
    val question_difficulty: Int,
    val question_keypoints: String,
    val question_material: String,
    val question_options: String,
    val question_real: Int,
    val question_source_type: String,
    val question_type: Int,
    val question_type_str: String,
    val show_high_light_content: String,
    val source_type: Int,
    val status: Int,
    val subject_category: String,
    val updated_time: String,
    val year: Int
)
