/*
 * Immutable pair of two required strings, a user name and a gift type.
 */
package com.valrelia.xtjonline.data.model.bean

data class FlowerMsgBean(
    val userName:String,
    val giftType:String
)
