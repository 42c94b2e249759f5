/*
 * Carries only an integer code, with no message or data beside it.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoreClockRepairResultBean(
    val code: Int
)
