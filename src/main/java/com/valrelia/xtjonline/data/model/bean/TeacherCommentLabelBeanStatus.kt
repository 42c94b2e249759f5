/*
 * Carries a single status code, kept as text rather than a number.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentLabelBeanStatus(
    val code: String
)
