package com.valrelia.xtjonline.data.model.bean

/**
 * type uses six order codes here, unlike the three prize types.
 */
data class IntegralDrawRecordContentItemBean(
    val created_at: String,
    val guid: String,
    val id: Int,
    val name: String,
    val order_id: Long,
    val type: Int,//订单类型 1 课程 2 考试 3物理奖品 4抽奖券  5 优惠券  6 免费券
    val with_id: Int
)
