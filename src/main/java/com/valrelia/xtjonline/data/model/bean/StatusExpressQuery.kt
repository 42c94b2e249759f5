/*
 * Groups an Int status and a message with a list of StatusExpressQueryData entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class StatusExpressQuery(
    val data: List<StatusExpressQueryData>,
    val message: String,
    val status: Int
)
