/*
 * Gson maps the JSON key "MyHideCourseCategoryIds" onto this MyCourseCategoryList field.
 */
package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

data class MyHideCourseCategoryListBeanDataX(
    @SerializedName("MyHideCourseCategoryIds")
    val myHideCourseCategoryIds: MyCourseCategoryList
)
