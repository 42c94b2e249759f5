/*
 * Carries a message with an optional flag, number, text data and bitmap; num and id default to -1.
 */
package com.valrelia.starway.bean

import android.graphics.Bitmap

data class MsgEvent(
    var msg: String = "",
    var isAlpha: Boolean = false,
    var num: Int = -1,
    var data: String? = "",
    val id: String = "-1",
    var bitmap: Bitmap? = null
)
