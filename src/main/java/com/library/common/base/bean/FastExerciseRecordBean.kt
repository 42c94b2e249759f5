/*
 * Wraps one FastExerciseRecordData payload with a response code and message.
 */
package com.library.common.base.bean

data class FastExerciseRecordBean(
    val code: Int,
    val `data`: FastExerciseRecordData,
    val message: String
)
