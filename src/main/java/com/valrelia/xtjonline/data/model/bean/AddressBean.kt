package com.valrelia.xtjonline.data.model.bean

/**
 * isSelected is a constructor var, so toggling it changes equals and hashCode.
 */
data class AddressBean(
    val Cits: List<Cit>,
    val Code: Int,
    val Initials: String,
    val Name: String,
    val ProvincialInitial: String,
    val ShortName: String,

    var isSelected :Boolean = false  //组件内用于记录（一组）Item的选中状态。
)
