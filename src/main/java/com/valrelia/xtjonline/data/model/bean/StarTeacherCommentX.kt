/*
 * Carries only the Status nested inside StarTeacherCommentBeanDataX.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherCommentX(
    val status: Status
)
