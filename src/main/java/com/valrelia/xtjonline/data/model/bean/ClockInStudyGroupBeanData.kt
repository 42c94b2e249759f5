/*
 * One study group record: course and ad ids, a QR code string, a slogan and string timestamps.
 */
package com.valrelia.xtjonline.data.model.bean

data class ClockInStudyGroupBeanData(
    val ad_code: Int,
    val course_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val qr_code: String,
    val slogan: String,
    val updated_at: String
)
