/*
 * Holds search record ids and the creator id; materials and questions stay typed as Any.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputDataSearchInfo(
    val create_user_id: String,
    val data_search_id: Int,
    val id: String,
    val materials: Any,
    val questions: Any
)
