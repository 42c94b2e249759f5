package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is capitalized; callers read it as userCourseChapterBuyLog.
 */
data class UserCourseChapterBuyLogDataX(
    @SerializedName("UserCourseChapterBuyLog") val userCourseChapterBuyLog: UserCourseChapterBuyLogX
)
