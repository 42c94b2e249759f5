/*
 * Holds a status code, calendar entry list and over_num count.
 */
package com.library.common.base.bean

data class ShoreClockInCalendarBean(
    val code: Int,
    val data: List<ShoreClockInCalendarData>,
    val over_num: Int
)
