/*
 * Wraps a join response: a status code, a data payload and an error string.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoreClockInJoinResultBean(
    val code: Int,
    val `data`: ShoreClockInJoinResultData,
    val error: String
)
