/*
 * Holds the courseSearchByKeywordBetter result carried in SearchDataBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchDataX(
    val courseSearchByKeywordBetter: CourseSearchByKeywordBetter
)
