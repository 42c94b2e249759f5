/*
 * Holds job info number and time as strings, plus job time entries and title strings.
 */
package com.library.common.base.bean

data class InfoDetailJobInfo(
    val job_info_num: String,
    val job_info_time: String,
    val job_time: List<InfoDetailJobTime>,
    val job_title_list: List<String>
)
