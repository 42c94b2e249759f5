/*
 * Wraps the comment list; under Gson's default field naming, the capitalized property name is also
 * the JSON key.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentListBeanDataX(
    val TeacherCommentList: TeacherCommentList
)
