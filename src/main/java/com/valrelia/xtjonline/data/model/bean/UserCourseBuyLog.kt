/*
 * Wraps the course buy-log payload with a presence flag, an error list and an extensions string.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserCourseBuyLog(
    val data: UserCourseBuyLogDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: String
)
