/*
 * Pairs a course title with its ordered list of chapters; Java-serializable.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class SummaryJson(
    val chapters: List<SummaryChapter>,
    val course_title: String
): Serializable
