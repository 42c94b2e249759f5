/*
 * Holds a response with a status code, a message and a nullable, reassignable list of
 * MyMsgBeanResult entries, so readers must handle a null list.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyMsgBean(
    val code: Int,
    val msg: String,
    var result: List<MyMsgBeanResult>?
)
