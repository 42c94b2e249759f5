/*
 * Gson maps the JSON key "MyHideCourseListNew" onto the hidden course list field.
 */
package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

data class MyHideCourseListDataX(
    @SerializedName("MyHideCourseListNew")
    val myHideCourseListNew: MyHideCourseList
)
