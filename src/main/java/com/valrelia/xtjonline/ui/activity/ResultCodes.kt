/*
 * Holds two distinct integer result codes: 342 and 933.
 */
package com.valrelia.xtjonline.ui.activity

object ResultCodes {
    const val FIRST_CODE = 342

    const val SECOND_CODE = 933
}
