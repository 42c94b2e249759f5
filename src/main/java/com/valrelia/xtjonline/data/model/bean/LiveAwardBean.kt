/*
 * Parcelable user entry for a live award; @Parcelize generates the write and read code.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveAwardBean(
    var guid: String,
    var nickname: String,
    var avatar: String,
    var mobile: String,
    var isMy: Boolean
) : Parcelable
