/*
 * Holds only a result code and a message, with no payload.
 */
package com.library.common.base.bean

data class InfoCollectChangeResultBean(
    val code: Int,
    val msg: String
)
