/*
 * Holds the StarTeacherCommentX nested as the payload of StarTeacherCommentBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherCommentBeanDataX(
    val StarTeacherComment: StarTeacherCommentX
)
