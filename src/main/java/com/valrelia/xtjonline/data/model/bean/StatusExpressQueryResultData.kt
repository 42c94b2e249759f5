package com.valrelia.xtjonline.data.model.bean

/**
 * 快递物流状态查询结果数据
 */
data class StatusExpressQueryResultData(
    val areaCode: String,
    val areaName: String,
    val context: String,
    val ftime: String,
    val status: String,
    val time: String
)
