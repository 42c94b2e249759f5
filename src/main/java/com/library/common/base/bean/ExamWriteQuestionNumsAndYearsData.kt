/*
 * Bundles a year limit, question count and user id into one immutable value with generated
 * equality.
 */
package com.library.common.base.bean

data class ExamWriteQuestionNumsAndYearsData(
    val limit_year: Int,
    val question_count: Int,
    val user_id: String
)
