/*
 * Result holding only an Int code and a msg string.
 */
package com.library.common.base.bean

data class DeleteAccountWithSmsCodeResultBean(
    val code: Int,
    val msg: String
)
