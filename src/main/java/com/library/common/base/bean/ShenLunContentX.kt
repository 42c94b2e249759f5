/*
 * Holds ShenLunContent's fields plus height and width, both stored as strings, not numbers.
 */
package com.library.common.base.bean

data class ShenLunContentX(
    val height: String,
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int,
    val width: String
)
