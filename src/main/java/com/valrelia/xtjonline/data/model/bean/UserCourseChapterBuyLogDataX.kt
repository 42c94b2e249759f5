package com.valrelia.xtjonline.data.model.bean

/**
 * The capitalized property yields getter getUserCourseChapterBuyLog; renaming it changes that
 * getter.
 */
data class UserCourseChapterBuyLogDataX(
    val UserCourseChapterBuyLog: UserCourseChapterBuyLogX
)
