/*
 * Response envelope whose data carries one teacher's details, alongside error entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherDetails(
    val data: TeacherDetailsDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
