/*
 * Formats a byte as two lowercase hex digits, e.g. 10 becomes 0a.
 */
package com.valrelia.xtjonline.repository

object TencentVoiceKeyFormatter {

    fun formatHexByte(value: Byte): String = "%02x".format(value)
}
