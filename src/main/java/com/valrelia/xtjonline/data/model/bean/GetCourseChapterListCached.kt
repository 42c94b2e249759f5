/*
 * Outer response wrapper that puts string code and msg around a non-null
 * GetCourseChapterListCachedData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseChapterListCached(
    val code: String,
    val data: GetCourseChapterListCachedData,
    val msg: String
)
