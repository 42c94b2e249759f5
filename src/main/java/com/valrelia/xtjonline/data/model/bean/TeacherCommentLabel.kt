/*
 * Pairs the list of Label entries for teacher comments with a TeacherCommentLabelBeanStatus.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentLabel(
    val labelList: List<Label>,
    val status: TeacherCommentLabelBeanStatus
)
