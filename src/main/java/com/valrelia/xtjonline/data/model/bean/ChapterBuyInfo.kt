/*
 * Read-only lesson purchase data; realDuration is kept as text.
 */
package com.valrelia.xtjonline.data.model.bean

data class ChapterBuyInfo(
    val isBuy: Boolean,
    val lessonId: Int,
    val needPoint: Int,
    val needPrice: Int,
    val realDuration: String
)
