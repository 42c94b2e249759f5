/*
 * Parcelable entry for one video with author details and a like count; the four string fields are
 * nullable and default to empty when omitted.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendVideoBeanData(
    val author_id: Int,
    val author_name: String,
    val head_image: String,
    val id: Int,
    val like_counts: Int,
    val video_cover_url: String? = "",
    val video_desc: String? = "",
    val video_url: String? = "",
    val author_desc: String? = "",
):Parcelable
