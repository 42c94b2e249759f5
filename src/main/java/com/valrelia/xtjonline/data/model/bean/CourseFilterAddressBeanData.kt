package com.valrelia.xtjonline.data.model.bean

/**
 * isSelected is var and part of equals and hashCode, so toggling it changes equality.
 */
data class CourseFilterAddressBeanData(
    val Code: Int,
    val Name: String,
    var isSelected: Boolean
)
