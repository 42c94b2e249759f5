/*
 * Holds three integer counts: available, total and used. Nothing here checks how they relate to
 * each other.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteAiQuestionAvailableCountData(
    val available_count: Int,
    val total_count: Int,
    val used_count: Int
)
