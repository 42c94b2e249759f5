/*
 * Serializable chapter entry with title, content, start time and nested SummaryChapterX children;
 * isSelect defaults to false, and duration fields stay mutable.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class SummaryChapter(
    val chapter_content: String,
    val chapter_title: String,
    val chapters: List<SummaryChapterX>,
    val start_time: String,
    var duration: String,
    var isSelect:Boolean = false,
    var durationMillSeconds: Int
): Serializable
