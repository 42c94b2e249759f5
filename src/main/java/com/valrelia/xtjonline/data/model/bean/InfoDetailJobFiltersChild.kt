/*
 * One filter option whose mutable isSelectedLocal starts false and also counts in equals and
 * hashCode.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoDetailJobFiltersChild(
    val code: Int,
    var name: String,
    var isSelectedLocal: Boolean = false
)
