/*
 * Integer state codes; each ALT code has the same value as its counterpart.
 */
package com.valrelia.xtjonline.ui.activity

object ActivityStateConstants {
    const val STATE_NONE = -1
    const val STATE_FIRST = 1
    const val STATE_SECOND = 2
    const val STATE_FIRST_ALT = 1
    const val STATE_SECOND_ALT = 2
}
