/*
 * Teacher details record; role is a list, so one teacher can hold several roles.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherDetailsTeacherInfo(
    val avatar: String,
    val id: Int,
    val info: String,
    val name: String,
    val role: List<String>
)
