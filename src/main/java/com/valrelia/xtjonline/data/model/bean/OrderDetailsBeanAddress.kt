/*
 * Immutable name, address and mobile record; mobile is a Long, so leading zeros are not kept.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderDetailsBeanAddress(
    val address: String,
    val mobile: Long,
    val name: String
)
