/*
 * Wraps the label payload with a presence flag, an error list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCommentLabelBean(
    val `data`: TeacherCommentLabelBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
