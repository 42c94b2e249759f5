/*
 * Recursive node whose optional content list nests further WriteExamContent items; text is the
 * only mutable field, and height, width and style may be null.
 */
package com.library.common.base.bean

data class WriteExamContent(
    val height: String?,
    val latex: String,
    val style: List<WriteExamStyle>?,
    var text: String,
    val type: Int,
    val width: String?,
    val content: List<WriteExamContent>?,
)
