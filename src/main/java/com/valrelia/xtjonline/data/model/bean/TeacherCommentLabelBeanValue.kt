/*
 * Holds the labels as a list of LabelX values.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentLabelBeanValue(
    val label: List<LabelX>
)
