/*
 * Holds the data payload, a presence flag, an error list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class QueryUserMobileBean(
    val `data`: QueryUserMobileDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
