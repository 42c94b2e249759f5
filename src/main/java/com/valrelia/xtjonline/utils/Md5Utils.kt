/*
 * Returns the lowercase 32-character hex MD5 digest of a string, or "" if the MD5 algorithm is
 * unavailable.
 */
package com.valrelia.xtjonline.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    fun md5(text: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray() encodes the text as UTF-8.
            val resultByteArray: ByteArray = messageDigest.digest(text.toByteArray())
            val sb = StringBuffer()
            resultByteArray.forEach { byte ->
                var str = (byte.toInt() and 0xFF).toString(16)
                // Pads single-digit values so each byte yields two characters, for example 0x0A
                // gives "a", which becomes "0a".
                if (str.length < 2) {
                    str = "0$str"
                }
                sb.append(str)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
