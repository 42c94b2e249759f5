/*
 * Holds an integer code and a message; data is nullable and typed Any, so readers must null-check
 * and cast it.
 */
package com.library.common.base.bean

data class WriteExamCollectPageStatusBean(
    val code: Int,
    val data: Any?,
    val message: String
)
