/*
 * Holds height and width as String values, so any numeric use needs parsing first.
 */
package com.library.common.base.bean

data class WriteExamAttr(
    val height: String,
    val width: String
)
