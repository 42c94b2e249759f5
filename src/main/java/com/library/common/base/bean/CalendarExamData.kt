/*
 * Immutable value pairing a date, kept as a plain string, with an integer num.
 */
package com.library.common.base.bean

data class CalendarExamData(
    val date: String,
    val num: Int
)
