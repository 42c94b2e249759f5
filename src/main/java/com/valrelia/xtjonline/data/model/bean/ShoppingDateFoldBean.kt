/*
 * Holds a day cell located by index and by year, month and day; every field except index is
 * mutable and starts false or zero.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingDateFoldBean(
    val index: Int,
    var isSignIn: Boolean = false, //是否已经签到
    var isToday: Boolean = false, //是否为今日
    var value: Int = 0,
    var todayAfterValue: Int = 0,//今天以后的日期能够签到的分数
    var year:Int = 0,
    var month:Int = 0,
    var day:Int = 0
)
