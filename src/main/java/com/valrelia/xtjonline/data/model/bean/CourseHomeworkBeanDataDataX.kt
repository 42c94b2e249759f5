package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is named exactly like the type, capital letter included.
 */
data class CourseHomeworkBeanDataDataX(
    @SerializedName("CourseHomework")
    val courseHomework: CourseHomework
)
