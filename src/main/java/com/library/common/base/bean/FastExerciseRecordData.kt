/*
 * Groups an answer record's current_list items and list items with an integer total.
 */
package com.library.common.base.bean

data class FastExerciseRecordData(
    val current_list: List<FastExerciseRecordCurrentItem>,
    val list: List<FastExerciseRecordItem>,
    val total: Int
)
