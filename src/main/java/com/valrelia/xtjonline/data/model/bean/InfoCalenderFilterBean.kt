/*
 * Groups an integer code, a message and a list of calendar filter entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoCalenderFilterBean(
    val code: Int,
    val data: ArrayList<InfoCalenderFilterData>,
    val msg: String
)
