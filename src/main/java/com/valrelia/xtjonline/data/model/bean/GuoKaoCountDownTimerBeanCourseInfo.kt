package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Course shown on the exam countdown page; prices are in fen.
 */
@Parcelize
data class GuoKaoCountDownTimerBeanCourseInfo(
    val id: Int,
    var course_name: String?,
    var cover_img: String?,
    val course_hour: String?,
    var city_name: String?,
    val has_audition: Int,
    val fee_type: Int,
    val price: Int,
    val group_price: Int
) : Parcelable
