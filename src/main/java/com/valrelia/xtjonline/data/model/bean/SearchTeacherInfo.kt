/*
 * Teacher record pairing a numeric id with a display name and avatar string.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchTeacherInfo(
    val avatar: String,
    val id: Int,
    val name: String
)
