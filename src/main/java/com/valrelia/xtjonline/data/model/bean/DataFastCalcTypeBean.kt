/*
 * Response shape with an integer code, a message and a data list of string-to-string maps.
 */
package com.valrelia.xtjonline.data.model.bean

data class DataFastCalcTypeBean(
    val code: Int,
    val data: List<Map<String,String>>,
    val message: String
)
