/*
 * Wraps the login payload with a presence flag, an error list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserInfoWxLoginBean(
    val data: UserInfoWxLoginDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
