/*
 * Wraps a TeacherScoreDataX list payload in data, with a presence flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherScoreBean(
    val data: TeacherScoreDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
