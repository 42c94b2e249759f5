/*
 * Parcelable response with a code, message, three flags and a reassignable list of
 * RecommendVideoBeanData entries.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendVideoBean(
    val code: Int,
    var data: MutableList<RecommendVideoBeanData>,
    val is_attention: Boolean,
    val is_colleect: Boolean,
    val is_like: Boolean,
    val msg: String
):Parcelable
