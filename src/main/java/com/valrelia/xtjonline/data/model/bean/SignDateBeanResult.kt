/*
 * Holds a count of signed days and a SignedDay list, which may be null.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignDateBeanResult(
    val count_signed_days: Int,
    val signed_days: List<SignedDay>?
)
