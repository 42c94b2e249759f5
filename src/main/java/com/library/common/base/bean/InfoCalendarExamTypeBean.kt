/*
 * Holds a response code, a message and a list of strings; data-class equality compares all three.
 */
package com.library.common.base.bean

data class InfoCalendarExamTypeBean(
    val code: Int,
    val `data`: List<String>,
    val msg: String
)
