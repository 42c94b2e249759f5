/*
 * Holds one record of fixed String fields and an expId, plus two fields that stay mutable.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * queryResult may be null and isExpansion defaults to false; both vars count in equals and
 * hashCode.
 */
data class StatusExpressQueryData(
    val cargo: String,
    val comment: String,
    val createTime: String,
    val expId: Long,
    val kuaidiCom: String,
    val kuaidiNum: String,
    val orderNum: String,
    val recAddr: String,
    val recMobile: String,
    val recName: String,
    var queryResult: QueryResult?,
    var isExpansion: Boolean = false
)
