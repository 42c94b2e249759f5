/*
 * Pairs a CaptchaData payload with an Int code and a success flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class CaptchaBean(val code: Int, val data: CaptchaData, val success: Boolean)
