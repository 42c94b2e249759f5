/*
 * Result holding only an Int code, so equality compares that code alone.
 */
package com.library.common.base.bean

data class DeleteSquareItemResultBean(
    val code: Int
)
