/*
 * Pairs an ip string with an integer percent, kept as immutable values.
 */
package com.valrelia.xtjonline.data.model.bean

data class IpPercentBean(
    val ip: String,
    val percent: Int
)
