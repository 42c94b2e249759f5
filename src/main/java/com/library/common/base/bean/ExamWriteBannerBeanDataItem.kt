/*
 * Holds one banner record as immutable values: banner fields, popup fields with a nested list of
 * popup images, and start and end dates kept as plain strings.
 */
package com.library.common.base.bean

/**
 * All twenty-seven properties are non-nullable, and the generated equals, hashCode and copy cover
 * every one.
 */
data class ExamWriteBannerBeanDataItem(
    val app_id: String,
    val banner_app_id: String,
    val banner_img: String,
    val banner_page: String,
    val created_time: String,
    val end_date: String,
    val exam_category: String,
    val exam_child_category: String,
    val id: String,
    val job_tag: String,
    val page: String,
    val popup: List<PopupImgItem>,
    val popup_app_id: String,
    val popup_img: String,
    val popup_moment: Int,
    val popup_page: String,
    val popup_type: Int,
    val province: String,
    val question_source: String,
    val share_img: String,
    val sort: Int,
    val start_date: String,
    val status: Int,
    val subject_category: String,
    val tab_active: String,
    val title: String,
    val updated_time: String
)
