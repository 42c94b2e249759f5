/*
 * Bundles content, extra text, id, sort value and title with nested InfoGuideResource entries.
 */
package com.library.common.base.bean

data class InfoGuideData(
    val content: String,
    val extra: String,
    val id: Int,
    val resource_list: List<InfoGuideResource>,
    val sort: Int,
    val title: String
)
