/*
 * Small numeric helpers for display strings, duration conversion and exact decimal subtraction.
 */
package com.valrelia.xtjonline.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtils {
  //将数字保留两位小数（HALF_DOWN），并去掉末尾的 0
  fun formatToTwoDecimals(number: Double): String {
    // BigDecimal(Double) keeps the exact binary value, so 2.675 is really slightly lower and
    // rounds to 2.67, while 1.5 becomes 1.50 and then 1.5.
    val bd = BigDecimal(number)
      .setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros()
    return bd.toPlainString()
  }

  fun toIntSafe(durPosition: Double?): Int {
    if (durPosition != null) {
      try {
        // Null gives 0; NaN converts to 0 and large negative values clamp to Int.MIN_VALUE through
        // toInt.
        return if (durPosition > Int.MAX_VALUE) {
          //视频时长超过int最大值，返回-1
          -1
        } else {
          durPosition.toInt()
        }
      } catch (e: Exception) {
        // 转换失败时返回 0
      }
    }
    return 0
  }

  /**高精度数值相减
   */
  fun subtractPrecise(num1: Double, num2: Double): Double {
    // Converting through toString uses the shortest decimal text, so 0.3 minus 0.1 gives 0.2
    // rather than 0.19999999999999998.
    return BigDecimal(num1.toString()).subtract(BigDecimal(num2.toString())).toDouble()
  }
}
