/*
 * Wraps one HotSearchList, adding a nesting level above the hot search strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchHotDataX(
    val hotSearchList: HotSearchList
)
