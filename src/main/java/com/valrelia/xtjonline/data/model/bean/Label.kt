/*
 * Pairs an integer key with a TeacherCommentLabelBeanValue; data class equality compares both.
 */
package com.valrelia.xtjonline.data.model.bean

data class Label(
    val key: Int,
    val value: TeacherCommentLabelBeanValue
)
