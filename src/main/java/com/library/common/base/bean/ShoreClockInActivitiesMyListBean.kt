/*
 * Groups a code and a count with a mutable ArrayList of ShoreClockInActivitiesMyListData entries.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class ShoreClockInActivitiesMyListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<ShoreClockInActivitiesMyListData>
)
