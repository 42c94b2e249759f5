/*
 * Holds an Int code, a msg text and a result given as a plain String.
 */
package com.valrelia.xtjonline.data.model.bean

data class ResultStringBean(
    val code: Int,
    val msg: String,
    val result: String
)
