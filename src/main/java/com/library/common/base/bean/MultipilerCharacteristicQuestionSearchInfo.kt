/*
 * Holds one search record: its ids, creator id and untyped materials and questions.
 */
package com.library.common.base.bean

data class MultipilerCharacteristicQuestionSearchInfo(
        val create_user_id: String,
        val data_search_id: Int,
        val id: String,
        val materials: Any,
        val questions: Any
)
