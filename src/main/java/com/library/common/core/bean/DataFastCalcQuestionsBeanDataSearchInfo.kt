/*
 * Identifies a data search and its creator; materials and questions are typed as Any.
 */
package com.library.common.core.bean

data class DataFastCalcQuestionsBeanDataSearchInfo(
    val create_user_id: String,
    val data_search_id: Int,
    val id: String,
    val materials: Any,
    val questions: Any
)
