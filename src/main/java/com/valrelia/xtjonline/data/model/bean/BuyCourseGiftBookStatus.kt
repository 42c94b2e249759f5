/*
 * Status of a gift book, carried only as a string code.
 */
package com.valrelia.xtjonline.data.model.bean

data class BuyCourseGiftBookStatus(
    val code: String
)
