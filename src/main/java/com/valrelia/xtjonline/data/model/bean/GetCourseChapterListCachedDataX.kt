/*
 * Innermost layer, which holds only the required ChapterListCached value.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseChapterListCachedDataX(
    val chapterListCached: ChapterListCached
)
