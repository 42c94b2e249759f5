/*
 * Holds one calendar day's sign-in state: only dateNum is fixed, while the flags and scores start
 * false or zero and are set later.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingDateBean(
    val dateNum: String,//日期数字
    var isSignIn: Boolean = false, //是否已经签到
    var value: Int = 0,
    var isToday: Boolean = false, //是否为今日
    var todayAfterValue: Int = 0,//今天以后的日期能够签到的分数
    var day:Int = 0
)
