package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single property that holds the UserCourseChapterBuyLog answer.
 */
data class UserCourseChapterBuyLogDataX(
    @SerializedName("UserCourseChapterBuyLog")
    val userCourseChapterBuyLog: UserCourseChapterBuyLogX
)
