package com.valrelia.xtjonline.data.model.bean

/**
 * The property is named exactly like its type, capital letter included.
 */
data class TeacherCommentLabelBeanDataX(
    val TeacherCommentLabel : TeacherCommentLabel
)
