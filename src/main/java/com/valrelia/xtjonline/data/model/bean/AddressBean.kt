/*
 * Gson-mapped region entry that maps capitalized JSON keys onto camelCase properties and adds a
 * selection flag.
 */
package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is a var, so selection can change while the parsed fields stay read-only.
 */
data class AddressBean(
    @SerializedName("Cits") val cits: List<Cit>,
    @SerializedName("Code") val code: Int,
    @SerializedName("Initials") val initials: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ProvincialInitial") val provincialInitial: String,
    @SerializedName("ShortName") val shortName: String,

    var isSelected :Boolean = false  //组件内用于记录（一组）Item的选中状态。
)
