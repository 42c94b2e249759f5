/*
 * Pairs an integer code with a name for one calendar filter option.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoCalenderFilterData(
    val code: Int,
    val name: String
)
