/*
 * Immutable value holding latex, text, an untyped style value and an integer type.
 */
package com.library.common.base.bean

data class ShareInfo(
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int
)
