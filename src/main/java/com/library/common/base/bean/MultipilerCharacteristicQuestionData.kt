/*
 * Groups a countdown, exercise index and search info with an info list and a mutable ArrayList of
 * items.
 */
package com.library.common.base.bean

data class MultipilerCharacteristicQuestionData(
    val countdown: Int,
    val data_search_info: MultipilerCharacteristicQuestionSearchInfo,
    val exercise_index: Int,
    val info: List<MultipilerCharacteristicQuestionInfo>,
    val list: ArrayList<MultipilerCharacteristicQuestionItem>
)
