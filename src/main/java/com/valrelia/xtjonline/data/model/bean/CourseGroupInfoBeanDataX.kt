package com.valrelia.xtjonline.data.model.bean

/**
 * Single-field holder whose property name matches its CourseGroupInfo type, capital included.
 */
data class CourseGroupInfoBeanDataX(
    val CourseGroupInfo: CourseGroupInfo
)
