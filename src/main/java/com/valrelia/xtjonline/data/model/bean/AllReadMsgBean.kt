package com.valrelia.xtjonline.data.model.bean

/**
 * 全部标为已读
 * @param result 数据内容
 */
data class AllReadMsgBean(
    val code: Int,
    val msg: String,
    val result: String
)
