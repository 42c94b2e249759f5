/*
 * Response wrapper with code, msg and a list of IntegralDrawDanmuItemBean entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawDanmuBean(
	val code: Int,
	val msg: String,
	val result: List<IntegralDrawDanmuItemBean>
)
