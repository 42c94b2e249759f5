/*
 * Holds a reply's code and message, leaving data untyped as Any.
 */
package com.valrelia.xtjonline.data.model.bean

data class ReDoWrongQuestionUploadResultBean(
    val code: Int,
    val `data`: Any,
    val message: String
)
