/*
 * Pairs a String code with a String msg as one immutable record.
 */
package com.valrelia.xtjonline.data.model.bean

data class Status(
    val code: String,
    val msg: String
)
