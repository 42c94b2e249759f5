/*
 * Immutable value pairing an integer code with a msg string.
 */
package com.library.common.base.bean

data class AccountDeletionVerificationCodeBean(
    val code: Int,
    val msg: String
)
