package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable too; var fields hold defaults until
 * set.
 */
data class IntegralDrawPrizeTypeItemBean(
    val id: Int,
    val id_or_value: Int, //课程/优惠券   id
    val images: String,
    val name: String,
    val type: Int, //1 课程 2 优惠券 3 奖品
    var isBuy: Boolean = false,
    var needPrice: Int = 0, //优惠券值
    var hasDetectIsBuy: Boolean = false, //是否检测了isBuy数据
    var courseId: String = "", //课程id
    var isSetPrice: Boolean = false // 是否设置了优惠券值
) : Serializable
