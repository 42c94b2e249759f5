/*
 * Response envelope pairing a numeric code and msg text with the collected-info payload.
 */
package com.library.common.base.bean

data class MyCollectInfoBean(
    val code: Int,
    val `data`: MyCollectInfoData,
    val msg: String
)
