/*
 * Holds the numeric code and the message text from a mobile number update.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserMobile(
    val code: Int,
    val msg: String
)
