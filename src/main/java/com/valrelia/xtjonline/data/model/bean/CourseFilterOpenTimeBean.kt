/*
 * Holds an open-time label string with a mutable selected flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseFilterOpenTimeBean(
    var timeStr: String,
    var isSelected: Boolean
)
