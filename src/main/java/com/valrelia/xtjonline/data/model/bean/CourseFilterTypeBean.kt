/*
 * Holds a type label string with a mutable selected flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseFilterTypeBean(
    var typeStr: String,
    var isSelected: Boolean
)
