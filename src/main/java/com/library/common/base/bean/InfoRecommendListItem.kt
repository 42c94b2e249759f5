/*
 * One recommended notice entry; update_time stays an unparsed String, and tags is a plain list of
 * strings.
 */
package com.library.common.base.bean

data class InfoRecommendListItem(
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
