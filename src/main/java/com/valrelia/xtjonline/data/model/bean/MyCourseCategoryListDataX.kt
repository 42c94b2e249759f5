package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Nests the id list one level deeper, under the key MyCourseCategoryIds.
 */
data class MyCourseCategoryListDataX(
    @SerializedName("MyCourseCategoryIds")
    val myCourseCategoryIds: MyCourseCategoryList
)
