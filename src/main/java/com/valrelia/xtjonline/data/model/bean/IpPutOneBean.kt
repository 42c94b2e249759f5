/*
 * Holds two plain strings, content and func, as one value.
 */
package com.valrelia.xtjonline.data.model.bean

data class IpPutOneBean(
    val content: String,
    val func: String
)
