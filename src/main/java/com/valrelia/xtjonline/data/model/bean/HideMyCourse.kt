/*
 * Wraps one Status value; the class has no other fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class HideMyCourse(
    val status: Status
)
