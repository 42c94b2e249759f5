/*
 * Middle layer holding the DataX payload beside a dataPresent flag, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveTeacherScoreResultBeanData(
    val data: RemoveTeacherScoreResultBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
