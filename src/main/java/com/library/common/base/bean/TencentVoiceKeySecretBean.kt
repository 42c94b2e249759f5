/*
 * The capitalized property names must equal the JSON keys, since no @SerializedName is used.
 */
package com.library.common.base.bean

data class TencentVoiceKeySecretBean(
    val AppID: Int,
    val SecretId: String,
    val SecretKey: String,
    val Time: String
)
