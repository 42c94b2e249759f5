package com.valrelia.xtjonline.data.model.bean

/**
 * Holds only a non-null noticeInfo.
 */
data class CourseNoticeInfo(
    val noticeInfo: NoticeInfo
)
