/*
 * Response with an integer code and message; result may be null, so check before use.
 */
package com.valrelia.xtjonline.data.model.bean

data class MessageLazyBean(
    val code: Int,
    val msg: String,
    val result: MessageLazyBeanResult?
)
