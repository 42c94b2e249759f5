/*
 * Pairs a mutable count with a UserMessage; cnt can be changed after the object is built.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyMsgBeanResult(
    var cnt: Int,
    val user_message: UserMessage
)
