/*
 * Records a data search's creator and ids; materials and questions are typed Any, so readers must
 * check their runtime types.
 */
package com.library.common.base.bean

data class HighFrequencyChineseExerciseDataSearchInfo(
    val create_user_id: String,
    val data_search_id: Int,
    val id: String,
    val materials: Any,
    val questions: Any
)
