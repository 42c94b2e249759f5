/*
 * One result entry giving a task's id, sign, description and integer points.
 */
package com.valrelia.xtjonline.data.model.bean

data class SendJiFenBeanResult(
    val description: String,
    val points: Int,
    val task_id: Int,
    val task_sign: String
)
