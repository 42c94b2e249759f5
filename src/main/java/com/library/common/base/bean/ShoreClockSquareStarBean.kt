/*
 * Wraps a single integer code, the only field it carries.
 */
package com.library.common.base.bean

data class ShoreClockSquareStarBean(
    val code: Int
)
