/*
 * Response wrapper pairing a code and msg with an InfoHelperOpenData payload.
 */
package com.library.common.base.bean

data class InfoHelperOpenBean(
    val code: Int,
    val `data`: InfoHelperOpenData,
    val msg: String
)
