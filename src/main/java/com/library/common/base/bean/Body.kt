/*
 * Parcelable record of four required strings plus two nullable ones, custom and activity.
 */
package com.library.common.base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    val after_open: String,
    val text: String,
    val ticker: String,
    val title: String,
    val custom: String?,
    val activity: String?
) : Parcelable
