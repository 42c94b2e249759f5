/*
 * Immutable share payload made of latex, text, an untyped style and an integer type.
 */
package com.library.common.base.bean

data class ShenLunShareInfo(
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int
)
