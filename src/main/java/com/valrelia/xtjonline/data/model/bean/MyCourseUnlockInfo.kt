/*
 * Wraps the course unlock payload with a presence flag, an error list and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseUnlockInfo(
    val data: MyCourseUnlockInfoDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
