/*
 * Holds a payment quote's prices, express fee, points and platform as immutable values.
 */
package com.valrelia.xtjonline.data.model.bean

data class PayInfo(
    val express_fee: Int,
    val pay_platform: String,
    val points: Int,
    val price: Double,
    val std_price: Double,
    val total_price: Double
)
