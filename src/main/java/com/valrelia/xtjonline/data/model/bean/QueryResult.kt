/*
 * Holds nine non-null fields of a query result, including status strings and a nested lastResult.
 */
package com.valrelia.xtjonline.data.model.bean

data class QueryResult(
    val billstatus: String,
    val kuaidiCom: String,
    val kuaidiNum: String,
    val lastResult: LastResult,
    val logo: String,
    val message: String,
    val name: String,
    val shortName: String,
    val status: String
)
