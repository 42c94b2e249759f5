/*
 * Holds a chapter's title, content, start time and untyped chapters; Java-serializable.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class SummaryChapterXX(
    val chapter_content: String,
    val chapter_title: String,
    val chapters: Any,
    val start_time: String
): Serializable
