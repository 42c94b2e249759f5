/*
 * Sits between UserInfoSmsBean.data and the LoginBySmsCode user record as one nesting level.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsData(
    val LoginBySmsCode: LoginBySmsCode
)
