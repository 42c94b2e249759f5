/*
 * Holds the chapter purchase records as a list, found under the "UserCourseChapterBuyLog" key.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserCourseChapterBuyLogX(
    val chapterBuyInfo: List<ChapterBuyInfo>
)
