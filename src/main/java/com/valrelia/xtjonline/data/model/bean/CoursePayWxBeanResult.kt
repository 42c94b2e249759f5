/*
 * Flat holder of payment signing values, order identifiers and URLs.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * Backticks let the Kotlin keyword package serve as a property name.
 */
data class CoursePayWxBeanResult(
    val nonce_str: String,
    val order_id: String,
    val pay_img_url: String,
    val prepay_id: String,
    val sign_type: String,
    val time_stamp: Int,
    val pay_sign: String,
    val code_url: String,
    val out_trade_no: Long,
    val `package`: String
)
