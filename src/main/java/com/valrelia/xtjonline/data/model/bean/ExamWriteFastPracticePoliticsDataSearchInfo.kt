/*
 * Immutable record of three ids; materials and questions are typed Any, so callers must cast them
 * before use.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticePoliticsDataSearchInfo(
    val create_user_id: String,
    val data_search_id: Int,
    val id: String,
    val materials: Any,
    val questions: Any
)
