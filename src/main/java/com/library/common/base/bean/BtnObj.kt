/*
 * Immutable value pairing an integer code with a name; equality compares both.
 */
package com.library.common.base.bean

data class BtnObj(
    val code: Int,
    val name: String
)
