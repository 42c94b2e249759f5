/*
 * Keeps isStar as a plain Int, so nothing here restricts its range.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScore(
    val isStar: Int
)
