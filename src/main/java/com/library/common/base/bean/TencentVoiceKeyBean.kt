/*
 * Response model whose data payload is read as a single string.
 */
package com.library.common.base.bean

data class TencentVoiceKeyBean(
    val code: Int,
    val data: String,
    val message: String
)
