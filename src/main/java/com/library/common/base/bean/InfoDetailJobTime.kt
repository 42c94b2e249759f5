/*
 * Keeps start and end times as plain strings beside a title.
 */
package com.library.common.base.bean

data class InfoDetailJobTime(
    val end_time: String,
    val start_time: String,
    val time_title: String
)
