package com.valrelia.xtjonline.data.model.bean

/**
 * 分销员标识
 */
data class DistributorFlagBean(
    val code: Int,
    val is_distributor: Boolean
)
