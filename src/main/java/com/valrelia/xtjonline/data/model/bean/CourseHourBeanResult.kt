/*
 * Carries a list of Day entries with week and total counts of videos and minutes, passable between
 * Android components as a Parcelable.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseHourBeanResult(
    val days: List<Day>,
    val days_total: Int,
    val rate_with_last_week: Double,
    val video_cnt_count_the_week: Int,
    val video_cnt_total: Int,
    val video_minutes_the_week: Int,
    val video_minutes_total: Int
):Parcelable
