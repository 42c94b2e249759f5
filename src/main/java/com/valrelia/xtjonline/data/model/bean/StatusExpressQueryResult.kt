/*
 * Bundles a non-null QueryResult with two Int counts, a message, a Boolean result and a String
 * status.
 */
package com.valrelia.xtjonline.data.model.bean

data class StatusExpressQueryResult(
    val count: Int,
    val message: String,
    val queryResult: QueryResult,
    val result: Boolean,
    val status: String,
    val total: Int
)
