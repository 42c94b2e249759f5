/*
 * Holds only a list of days, each kept as a string rather than a parsed date.
 */
package com.valrelia.xtjonline.data.model.bean

data class FastExerciseRecordDateData(
    val days: List<String>
)
