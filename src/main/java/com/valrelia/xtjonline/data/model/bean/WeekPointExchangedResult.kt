/*
 * Carries an integer code, a text message and a boolean result together.
 */
package com.valrelia.xtjonline.data.model.bean

data class WeekPointExchangedResult(
    val code: Int,
    val msg: String,
    val result: Boolean
)
