/*
 * Random value plus optional captcha details; the defaults mean no captcha, zero expiry and no
 * reasons.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsRandomData(
    val random: String?,
    /** 是否需要验证码 */
    val captcha_required: Boolean = false,
    /** 随机数有效期 */
    val expires_in: Int = 0,
    /** 触发原因，可能含多条 */
    val reasons: List<SmsRandomReason>? = null,
    /** 滑动验证码信息 */
    val captcha: SmsSlideCaptcha? = null
)
