/*
 * Same envelope as the category bean; data leads through MyCourseListDataX to MyCourseListNew.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseListBean(
    val `data`: MyCourseListDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
