/*
 * Response envelope: string code and msg around one non-null data payload, backtick-quoted because
 * data is a soft keyword.
 */
package com.valrelia.xtjonline.data.model.bean

data class LoginByIdentifyMobileBean(
    val code: String,
    val `data`: LoginByIdentifyMobileData,
    val msg: String
)
