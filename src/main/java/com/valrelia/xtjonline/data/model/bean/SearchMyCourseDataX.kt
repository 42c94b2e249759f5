package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is the capitalised MyCourseSearch, like CourseHotSearch in SearchHotBeanDataX.
 */
data class SearchMyCourseDataX(
    @SerializedName("MyCourseSearch")
    val myCourseSearch: SearchMyCourse
)
