/*
 * Immutable value holder for one exam entry, grouping timing, category, visibility and log fields.
 */
package com.library.common.base.bean

/**
 * Every property is non-null, including the simulation_sub_category list.
 */
data class ExamWriteNewsWeekBeanDataItem(
    val answer_time_minute: Int,
    val created_time: String,
    val exam_category: String,
    val exam_child_category: String,
    val is_limited: Boolean,
    val is_show: Boolean,
    val log_id: String,
    val log_status: Int,
    val question_count: Int,
    val review_id: String,
    val review_name: String,
    val simulation_sub_category: List<String>,
    val subject_category: String,
    val unanswered_count: Int
)
