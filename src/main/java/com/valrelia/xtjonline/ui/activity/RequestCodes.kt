/*
 * Holds three distinct integer request codes: 101, 102 and 103.
 */
package com.valrelia.xtjonline.ui.activity

object RequestCodes {
    const val FIRST_CODE = 101

    const val SECOND_CODE = 102

    const val THIRD_CODE = 103
}
