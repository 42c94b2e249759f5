/*
 * Wraps an InfoCollectionData payload together with a response code and a message.
 */
package com.library.common.base.bean

data class InfoCollectionBean(
    val code: Int,
    val data: InfoCollectionData,
    val msg: String
)
