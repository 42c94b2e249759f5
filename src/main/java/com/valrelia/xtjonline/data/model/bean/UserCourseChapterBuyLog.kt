/*
 * Wraps the chapter buy-log payload with a presence flag, an error list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserCourseChapterBuyLog(
    val data: UserCourseChapterBuyLogDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
