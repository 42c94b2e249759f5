/*
 * Wrapper holding a code, a msg text and a list of CalendarExamData entries.
 */
package com.library.common.base.bean

data class CalendarExamBean(
    val code: Int,
    val data: List<CalendarExamData>,
    val msg: String
)
