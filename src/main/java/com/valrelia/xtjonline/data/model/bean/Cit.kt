package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 城市（带选中状态）
 */
data class Cit(
    @SerializedName("CityInitial") val cityInitial: String,
    @SerializedName("Code") val code: Int,
    @SerializedName("Initials") val initials: String,
    @SerializedName("Name") val name: String,
    var isSelected: Boolean = false,
)
