/*
 * Wraps a status code and message around a non-null JiFenBeanResult payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class JiFenBean(
    val code: Int,
    val msg: String,
    val result: JiFenBeanResult
)
