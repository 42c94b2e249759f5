/*
 * Payload with a countdown, exercise index and the search info.
 */
package com.library.common.base.bean

data class DataFindNumQuestionData(
        val countdown: Int,
        val data_search_info: DataFindNumQuestionDataSearchInfo,
        val exercise_index: Int,
        val info: Any,
        val list: Any
)
