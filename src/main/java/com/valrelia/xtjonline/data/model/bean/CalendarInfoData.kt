/*
 * Calendar payload: a list of CalendarInfoItem entries and a total_count integer.
 */
package com.valrelia.xtjonline.data.model.bean

data class CalendarInfoData(
    val list: List<CalendarInfoItem>,
    val total_count: Int
)
