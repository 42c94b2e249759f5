package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single-field holder; the JSON key is the capitalised MyCourseListNew.
 */
data class MyCourseListDataX(
    @SerializedName("MyCourseListNew")
    val myCourseListNew: MyCourseListNew
)
