/*
 * Removes every non-digit character, so "AB-12 3" becomes "123".
 */
package com.valrelia.xtjonline.utils

object DigitsExtractor {
    fun extractDigits(barcodeDesc: String): String {
        return barcodeDesc.replace("\\D+".toRegex(), "")
    }
}
