/*
 * Uses the same four-field layout as StarTeacherScoreBean, but nests a
 * StarTeacherScoreResultBeanDataX.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreResultBeanData(
    val `data`: StarTeacherScoreResultBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
