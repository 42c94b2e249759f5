/*
 * Calendar response envelope; unlike BuyCourseIsNeedAddressBean, its code is an Int.
 */
package com.valrelia.xtjonline.data.model.bean

data class CalendarInfoBean(
    val code: Int,
    val data: CalendarInfoData,
    val msg: String
)
