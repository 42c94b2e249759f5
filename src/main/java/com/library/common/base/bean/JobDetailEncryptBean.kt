/*
 * Immutable holder of an Int code, String data, two further Ints and a String msg.
 */
package com.library.common.base.bean

data class JobDetailEncryptBean(
    val code: Int,
    val data: String,
    val encrypt: Int,
    val encrypt_version: Int,
    val msg: String
)
