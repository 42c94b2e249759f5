/*
 * Gson maps the JSON keys "Code" and "Name" onto these fields, while isSelected stays mutable.
 */
package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

data class CourseFilterAddressBeanData(
    @SerializedName("Code") val code: Int,
    @SerializedName("Name") val name: String,
    var isSelected: Boolean
)
