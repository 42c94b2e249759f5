/*
 * Envelope placing UpdateUserInfoDataX under data, alongside an untyped errors list and extensions
 * value.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserInfoBean(
    val data: UpdateUserInfoDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
