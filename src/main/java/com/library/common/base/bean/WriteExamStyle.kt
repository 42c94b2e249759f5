/*
 * Pairs a WriteExamAttr value with a style_type string, and neither can be reassigned.
 */
package com.library.common.base.bean

data class WriteExamStyle(
    val Attr: WriteExamAttr,
    val style_type: String
)
