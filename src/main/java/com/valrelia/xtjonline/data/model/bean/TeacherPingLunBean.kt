/*
 * Wraps one TeacherPingLunDataX payload in data, alongside a presence flag, an errors list and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherPingLunBean(
    val data: TeacherPingLunDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
