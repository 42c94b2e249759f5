/*
 * Describes one calendar entry: notice title, publish date, deadline and sign title/value pairs,
 * tags and job_people_num.
 */
package com.valrelia.xtjonline.data.model.bean

data class CalendarInfoItem(
    val deadline_time_title: String,
    val deadline_time_value: String,
    val id: Int,
    val notice_title: String,
    val publish_date: String,
    val sign_title: String,
    val sign_value: String,
    val tags: List<String>,
    val job_people_num: Int
)
