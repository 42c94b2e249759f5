/*
 * Top-level SMS login result with the same shape as UpdateMobileBean; its data reaches
 * LoginBySmsCode through SmsData.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserInfoSmsBean(
    val `data`: SmsData,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
