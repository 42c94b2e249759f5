/*
 * Wraps StarTeacherScoreResultBeanData with a code and a msg, both kept as String.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarTeacherScoreResultBean(
    val code: String,
    val `data`: StarTeacherScoreResultBeanData,
    val msg: String
)
