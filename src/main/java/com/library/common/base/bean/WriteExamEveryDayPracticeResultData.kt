/*
 * Holds one daily practice result: identifiers, names, images, a date range, completion counts and
 * status codes, the categories it covers, and its list of tasks.
 */
package com.library.common.base.bean

/**
 * Every field is non-nullable. Dates and times stay plain strings, and keypoint elements are typed
 * Any, so none of them are parsed here.
 */
data class WriteExamEveryDayPracticeResultData(
    val categories: List<WriteExamEveryDayPracticeResultCategory>,
    val completed_count: Int,
    val completed_status: Int,
    val cover: String,
    val created_time: String,
    val end_date: String,
    val exam_category: String,
    val exam_child_category: String,
    val id: String,
    val manager_id: String,
    val name: String,
    val question_keypoints: List<Any>,
    val share_img: String,
    val short_id: String,
    val sort: Int,
    val start_date: String,
    val state: Int,
    val sub_name: String,
    val subject_category: String,
    val task_line_type: Int,
    val tasks: List<WriteExamEveryDayPracticeResultTask>,
    val tip: String,
    val updated_time: String,
    val user_cnt: Int
)
