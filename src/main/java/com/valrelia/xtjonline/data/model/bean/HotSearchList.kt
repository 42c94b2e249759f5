/*
 * Holds the list of hot search strings that SearchHotDataX wraps.
 */
package com.valrelia.xtjonline.data.model.bean

data class HotSearchList(
    val hotSearch: List<String>
)
