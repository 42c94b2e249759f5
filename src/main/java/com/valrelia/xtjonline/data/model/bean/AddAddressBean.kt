/*
 * Response for adding an address: code, message and result string.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddAddressBean(
    val code: Int,
    val msg: String,
    val result: String
)
