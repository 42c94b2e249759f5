package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single-field holder; the JSON key is the capitalised CourseGroupInfo.
 */
data class CourseGroupInfoBeanDataX(
    @SerializedName("CourseGroupInfo")
    val courseGroupInfo: CourseGroupInfo
)
