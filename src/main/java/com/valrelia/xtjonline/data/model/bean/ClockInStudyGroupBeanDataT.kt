/*
 * Field for field the same as ClockInStudyGroupBeanData, yet a distinct type, so neither converts
 * to the other implicitly.
 */
package com.valrelia.xtjonline.data.model.bean

data class ClockInStudyGroupBeanDataT(
    val ad_code: Int,
    val course_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val qr_code: String,
    val slogan: String,
    val updated_at: String
)
