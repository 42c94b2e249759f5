/*
 * Holds a name, a description and an integer imageId for one button entry.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticeButtonBean(
    val name: String,
    val description: String,
    val imageId: Int
)
