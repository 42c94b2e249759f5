/*
 * Holds a code typed as String, a message and an InfoSharePostQrCodeData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoSharePostQrCodeBean(
    val code: String,
    val data: InfoSharePostQrCodeData,
    val msg: String
)
