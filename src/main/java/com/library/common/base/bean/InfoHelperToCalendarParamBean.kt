/*
 * Calendar parameters: Int year and month, string days, a showNow flag and a BtnObj.
 */
package com.library.common.base.bean

data class InfoHelperToCalendarParamBean(
    val adderArr: List<String>,
    val adderText: String,
    val btnObj: BtnObj,
    val month: Int,
    val nowDay: String,
    val selectDay: String,
    val showNow: Boolean,
    val typeText: String,
    val year: Int
)
