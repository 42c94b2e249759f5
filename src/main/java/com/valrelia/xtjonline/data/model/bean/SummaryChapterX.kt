/*
 * Serializable second-level chapter shaped like SummaryChapter, holding SummaryChapterXX children;
 * isSelect defaults to false, and both duration fields stay mutable.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class SummaryChapterX(
    val chapter_content: String,
    val chapter_title: String,
    val chapters: List<SummaryChapterXX>,
    val start_time: String,
    var duration: String,
    var isSelect:Boolean = false,
    var durationMillSeconds: Int
): Serializable
