/*
 * A named group of mistake questions; count defaults to 0 when omitted from the constructor.
 */
package com.library.common.base.bean

data class OfflineMistakeRow(
    val name: String?,
    val count: Int = 0,
    val mistakeQuestions: List<OfflineMistakeQuestion>?
)
