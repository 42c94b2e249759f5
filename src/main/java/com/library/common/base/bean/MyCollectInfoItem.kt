/*
 * Immutable record for one collected notice: its title, area, exam and info type names, job
 * counts, tags, sort position and update time as text.
 */
package com.library.common.base.bean

data class MyCollectInfoItem(
    val area_name: String,
    val exam_type_name: String,
    val id: Int,
    val info_type_name: String,
    val job_people_num: Int,
    val job_position_num: Int,
    val notice_title: String,
    val sort: Int,
    val tags: List<String>,
    val update_time: String
)
