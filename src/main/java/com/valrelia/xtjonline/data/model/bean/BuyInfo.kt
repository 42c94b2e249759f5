/*
 * Course purchase state: bought flag, point and price figures, string durations, remaining
 * lessons.
 */
package com.valrelia.xtjonline.data.model.bean

data class BuyInfo(
    val isBuy: Boolean,
    val needPoint: Int,
    val needPrice: Int,
    val totalPoint: Int,
    val totalPrice: Int,
    val totalDuration: String,
    val remainingDuration: String,
    val remainingLessonNum: Int
)
