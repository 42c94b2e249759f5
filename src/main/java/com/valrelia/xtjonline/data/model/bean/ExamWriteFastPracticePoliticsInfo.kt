/*
 * Single-flag data class; two instances compare equal exactly when their is_learn_all values
 * match.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticePoliticsInfo(
    val is_learn_all: Boolean
)
