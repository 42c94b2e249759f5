package com.valrelia.xtjonline.utils

import java.text.DecimalFormat

/**
 * Price in yuan with two decimals, e.g. 12.5 gives "12.50".
 */
object PriceFormatter {

    fun format(price: Double): String = DecimalFormat("0.00").format(price)
}
