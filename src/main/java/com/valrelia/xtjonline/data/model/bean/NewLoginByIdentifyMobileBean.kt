/*
 * Wraps a login result as a code, message, success flag, untyped error value and a
 * NewLoginByIdentifyMobileBeanData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class NewLoginByIdentifyMobileBean(val code: Int, val data: NewLoginByIdentifyMobileBeanData, val error: Any, val msg: String, val success: Boolean)
