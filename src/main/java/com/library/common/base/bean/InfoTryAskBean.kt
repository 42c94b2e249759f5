/*
 * Response envelope that pairs a status code and message with a try-ask payload.
 */
package com.library.common.base.bean

data class InfoTryAskBean(
    val code: Int,
    val `data`: InfoTryAskData,
    val msg: String
)
