/*
 * Score and total as strings, like TScore but neither serializable nor parcelable.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageFreeScore(
    val score: String,
    val total: String
)
