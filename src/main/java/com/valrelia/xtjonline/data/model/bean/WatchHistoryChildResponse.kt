/*
 * Holds one watch-history row as mutable text fields plus an integer type.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and isTop defaults to false when omitted.
 */
@Parcelize
data class WatchHistoryChildResponse(
    var title: String,
    var dateStr:String,
    var keShiStr:String,
    var quanGuoStr:String,
    var type:Int,
    var huoStr:String,
    var isTop:Boolean = false
): Parcelable
