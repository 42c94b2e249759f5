/*
 * Masks a phone number by keeping characters 1–3 and 8–11 and replacing 4–7 with asterisks.
 */
package com.valrelia.xtjonline.utils

object PhoneUtils {

    /**
     * 手机号脱敏处理
     *
     * @param phoneNumber 手机号
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        val sb = StringBuffer()
        // Anything shorter than 11 characters returns "", and characters past the eleventh are
        // dropped: "12345678901" becomes "123****8901".
        return if (phoneNumber.length > 10) {
            sb.append(phoneNumber.substring(0, 3))
                .append(phoneNumber.substring(3, 7).replace(phoneNumber.substring(3, 7), "****"))
                .append(phoneNumber.substring(7, 11))
                .toString()
        } else ""
    }
}
