/*
 * Holds a count, a month_points total and a nullable list of JiFenBeanResultData entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class JiFenBeanResult(
    val count: Int,
    val data: List<JiFenBeanResultData>?,
    val month_points: Int
)
