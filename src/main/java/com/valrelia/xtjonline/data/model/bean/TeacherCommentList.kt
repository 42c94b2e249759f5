/*
 * Groups teacher comments with a status object that holds a code string.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentList(
    val status : TeacherCommentListBeanStatus,
    val teacherComment: List<TeacherComment>
)
