/*
 * Combines a GroupInfo with a CourseGroupInfoBeanStatus; both fields are read-only.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseGroupInfo(
    val groupInfo: GroupInfo,
    val status: CourseGroupInfoBeanStatus
)
