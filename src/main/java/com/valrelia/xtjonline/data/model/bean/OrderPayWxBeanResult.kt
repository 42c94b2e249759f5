/*
 * Immutable record of six string payment fields plus an Int time_stamp; data class equality
 * compares all seven.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderPayWxBeanResult(
    val app_id: String,
    val nonce_str: String,
    val order_id: String,
    val pay_img_url: String,
    val prepay_id: String,
    val sign_type: String,
    val time_stamp: Int
)
