/*
 * Pairs an integer code with a name; equality compares both fields.
 */
package com.library.common.base.bean

data class InfoDetailJobListQuickFilter(
    val code: Int,
    val name: String
)
