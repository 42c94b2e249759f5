package com.library.common.base.bean

/**
 * Equality and copy of Data follow its single LoginByAccount value.
 */
data class Data(
    val LoginByAccount: LoginByAccount
)
