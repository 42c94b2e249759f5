/*
 * Parcelable teacher summary with a TScore attached; only isSelected can change after
 * construction.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherInfoWithTScore(
    val avatar: String,
    val id: Int,
    val name: String,
    val tScore: TScore,
    var isSelected: Boolean,
):Parcelable
