package com.valrelia.xtjonline.data.model.bean

/**
 * The property keeps its type's capitalised name, CourseNoticeInfo, so its getter is
 * getCourseNoticeInfo.
 */
data class CourseNoticeInfoDataX(
    val CourseNoticeInfo: CourseNoticeInfo
)
