/*
 * Holds a countdown, exercise index, search info and question items; info stays typed as Any.
 */
package com.library.common.core.bean

data class DataFastCalcQuestionsBeanData(
    val countdown: Int,
    val data_search_info: DataFastCalcQuestionsBeanDataSearchInfo,
    val exercise_index: Int,
    val info: Any,
    val list: List<DataFastCalcQuestionsItem>
)
