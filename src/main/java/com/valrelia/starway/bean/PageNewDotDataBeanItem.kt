/*
 * Mutable page record with a page id, a version and a list of handwriting dots.
 */
package com.valrelia.starway.bean

data class PageNewDotDataBeanItem(
    var page_id: Long = 0,
    var version: Long,
    var handwriting_data: MutableList<HandwritingNewDotData>
)
