/*
 * Response with a status code, a message and a nullable result list.
 */
package com.valrelia.xtjonline.data.model.bean

data class SendJiFenBean(
    val code: Int,
    val msg: String,
    val result: List<SendJiFenBeanResult>?
)
