package com.valrelia.xtjonline.data.model.bean

/**
 * 城市（带选中状态）
 */
data class Cit(
    val CityInitial: String,
    val Code: Int,
    val Initials: String,
    val Name: String,
    var isSelected: Boolean = false,
)
