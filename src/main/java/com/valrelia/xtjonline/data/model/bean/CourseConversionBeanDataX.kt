package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is the capitalised CourseRedeem; callers read it as courseRedeem.
 */
data class CourseConversionBeanDataX(
    @SerializedName("CourseRedeem")
    val courseRedeem: CourseRedeem
)
