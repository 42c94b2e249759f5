/*
 * Start and end times as longs and as nullable strings, a date, plus chunk and point counts; every
 * field defaults to zero or null.
 */
package com.valrelia.starway.bean

data class UnboundHandwritingItem(
    val start_time_ms: Long = 0,
    val end_time_ms: Long = 0,
    val start_time: String? = null,
    val end_time: String? = null,
    val date: String? = null,
    val chunk_count: Int = 0,
    val point_count: Int = 0
)
