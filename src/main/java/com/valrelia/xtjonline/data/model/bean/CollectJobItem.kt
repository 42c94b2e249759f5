/*
 * One job row inside CollectJobData.list, carrying location names, headcount, position code, view
 * count and collected state.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * is_collected is the only var, so a row's collected state can be changed in place while every
 * other field stays fixed after construction.
 */
data class CollectJobItem(
    val area_name: String,
    val city_name: String,
    val competitive_ratio: Int,
    val county_name: String,
    var is_collected: Boolean,
    val job_id: Int,
    val job_people_num: Int,
    val job_people_show: String,
    val job_title: String,
    val notice_id: Int,
    val position_code: String,
    val province_name: String,
    val sign_name: String,
    val sign_value: String,
    val tags: List<Any>,
    val view_count: Int,
    val work_company: String
)
