/*
 * Holds one subtitle cue: its node, start and end times, and text.
 */
package com.valrelia.xtjonline.data.model.bean

data class SubtitleBean(
    val node: Int,
    val startTime: Long,
    val endTime: Long,
    val content: String)
