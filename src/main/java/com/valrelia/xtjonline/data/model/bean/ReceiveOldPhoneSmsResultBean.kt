/*
 * Holds a reply's integer code and msg text, both non-null.
 */
package com.valrelia.xtjonline.data.model.bean

data class ReceiveOldPhoneSmsResultBean(
    val code: Int,
    val msg: String
)
