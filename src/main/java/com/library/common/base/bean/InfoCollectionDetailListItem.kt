/*
 * One flat list entry: enrollment status and type come both as numeric codes and as display names,
 * and the time fields are plain strings.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListItem(
    val album_type: String,
    val area_name: String,
    val enroll_status_code: Int,
    val enroll_status_name: String,
    val exam_type_name: String,
    val id: Int,
    val info_type_name: String,
    val job_people_num: Int,
    val job_position_num: Int,
    val notice_title: String,
    val publish_at: String,
    val time_show: String,
    val type: Int,
    val type_name: String
)
