package com.library.common.base.bean

/**
 * 本地课程有最新版本
 */
data class LocalCourseHasNewVersionBean(val courseId: String, val showTime: String)
