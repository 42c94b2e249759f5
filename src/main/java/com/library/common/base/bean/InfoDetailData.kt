/*
 * Holds one detail record as a single value: notice titles and body texts, location names,
 * enrollment status, written-exam start and end times, nested job info, album and attachment
 * lists, tags and share texts. It has no behavior of its own.
 */
package com.library.common.base.bean

/**
 * As a data class it derives equals, hashCode, toString, copy and componentN from these
 * properties. Each property is a non-null val, so a changed record comes from copy. The two
 * List<Any> fields carry no element type.
 */
data class InfoDetailData(
    val album_list: List<InfoDetailAlbum>,
    val attachment_info: List<InfoDetailAttachmentInfo>,
    val city_name: String,
    val county_name: String,
    val disabled_auto_update: Boolean,
    val disclaimer: String,
    val enroll_entrance: String,
    val enroll_status_code: Int,
    val enroll_status_name: String,
    val exam_guide_bubble_list: List<String>,
    val exam_id: String,
    val exam_type_name: String,
    val has_exam_guide: Boolean,
    val has_job_list: Boolean,
    val id: Int,
    val info_type_name: String,
    val interview_content: String,
    val is_expired: Boolean,
    val job_info: InfoDetailJobInfo,
    val job_people_num: Int,
    val job_position_num: Int,
    val notice_content: String,
    val notice_short_title: String,
    val notice_source: String,
    val notice_title: String,
    val original_url: String,
    val over_field_name_list: List<Any>,
    val page_view_count: Int,
    val promo_copy_text: String,
    val province_name: String,
    val publish_time: String,
    val qr_code: Int,
    val relation_notice_list: List<Any>,
    val share_friend_card: String,
    val share_moments_card: String,
    val share_text: String,
    val sort: Int,
    val source_id: Int,
    val source_page_url: String,
    val status: Int,
    val tags: List<String>,
    val update_time: String,
    val written_content: String,
    val written_end_time: String,
    val written_start_time: String
)
