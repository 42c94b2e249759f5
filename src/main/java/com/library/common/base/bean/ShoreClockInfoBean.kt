/*
 * Wraps a single ShoreClockInfoData payload with an integer code and count.
 */
package com.library.common.base.bean

data class ShoreClockInfoBean(
    val code: Int,
    val count: Int,
    val data: ShoreClockInfoData
)
