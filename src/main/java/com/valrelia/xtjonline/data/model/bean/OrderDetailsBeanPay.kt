/*
 * Immutable pricing record: express_fee and points are whole numbers, while price, total_price and
 * std_price are Doubles.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderDetailsBeanPay(
    val express_fee: Int,
    val pay_platform: String,
    val points: Int,
    val price: Double,
    val total_price: Double,
    val std_price: Double
)
