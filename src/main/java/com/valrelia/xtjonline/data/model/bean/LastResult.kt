/*
 * Carries string result fields plus StatusExpressQueryResultData entries; routeInfo is typed Any,
 * so its shape goes unchecked here.
 */
package com.valrelia.xtjonline.data.model.bean

data class LastResult(
    val com: String,
    val comName: String,
    val condition: String,
    val data: List<StatusExpressQueryResultData>,
    val ischeck: String,
    val message: String,
    val nu: String,
    val routeInfo: Any,
    val state: String,
    val status: String
)
