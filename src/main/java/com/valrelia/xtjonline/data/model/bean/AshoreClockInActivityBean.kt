/*
 * Holds an integer code and count beside a list of AshoreClockInActivityBeanData entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class AshoreClockInActivityBean(
    val code: Int,
    val count: Int,
    val data: List<AshoreClockInActivityBeanData>
)
