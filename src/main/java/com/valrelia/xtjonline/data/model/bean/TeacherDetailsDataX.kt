/*
 * Payload wrapper nesting the teacher details record inside the response envelope.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherDetailsDataX(
    val teacherInfo: TeacherDetailsTeacherInfo
)
