/*
 * Immutable data-search record; materials and questions are typed Any, so readers must cast them.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputQuestionDataSearchInfo(
    val create_user_id: String,
    val data_search_id: Int,
    val id: String,
    val materials: Any,
    val questions: Any
)
