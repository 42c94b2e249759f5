/*
 * Wraps a single Status value as its only field.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherComment(
    val status: Status
)
