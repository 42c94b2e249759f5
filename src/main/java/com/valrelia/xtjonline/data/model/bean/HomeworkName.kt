/*
 * Pairs an integer key with a string value, the same shape as Homework.
 */
package com.valrelia.xtjonline.data.model.bean

data class HomeworkName(
    val key: Int,
    val value: String
)
