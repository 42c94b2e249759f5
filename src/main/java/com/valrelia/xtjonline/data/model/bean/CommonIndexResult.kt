/*
 * Immutable value pairing a string index and title with question and answer counts.
 */
package com.valrelia.xtjonline.data.model.bean

data class CommonIndexResult(
    val commonIndex: String,
    val title: String,
    val questionNum: Int,
    val answerNum: Int
)
