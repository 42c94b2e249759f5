/*
 * Pairs a code with two records of identical shape, held in data and dataT.
 */
package com.valrelia.xtjonline.data.model.bean

data class ClockInStudyGroupBean(
    val code: Int,
    val `data`: ClockInStudyGroupBeanData,
    val dataT: ClockInStudyGroupBeanDataT
)
