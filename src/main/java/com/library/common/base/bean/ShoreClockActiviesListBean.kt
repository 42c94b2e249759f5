/*
 * Groups a code and a count with a list of ShoreClockActiviesListData entries.
 */
package com.library.common.base.bean

data class ShoreClockActiviesListBean (
    val code: Int,
    val count: Int,
    val data: List<ShoreClockActiviesListData>
)
