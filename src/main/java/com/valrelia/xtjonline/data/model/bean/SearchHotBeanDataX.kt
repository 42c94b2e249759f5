package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is capitalised (CourseHotSearch); it is read as courseHotSearch.
 */
data class SearchHotBeanDataX(
    @SerializedName("CourseHotSearch") val courseHotSearch: CourseHotSearch
)
