/*
 * Result pair of an integer code and a msg String, both non-null.
 */
package com.valrelia.xtjonline.data.model.bean

data class VarifyOldPhoneSmsResultBean(
    val code: Int,
    val msg: String
)
