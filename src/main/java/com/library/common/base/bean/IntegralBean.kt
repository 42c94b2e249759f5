/*
 * Pairs an integer type with a string numStr; both fields are mutable vars.
 */
package com.library.common.base.bean

data class IntegralBean(  //积分相关
    var type: Int,
    var numStr: String
)
