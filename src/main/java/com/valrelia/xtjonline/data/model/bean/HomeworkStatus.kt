/*
 * Holds a status code and a message, both kept as strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class HomeworkStatus(
    val code: String,
    val msg: String
)
