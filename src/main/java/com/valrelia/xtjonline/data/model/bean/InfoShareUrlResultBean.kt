/*
 * Response wrapper combining an Int code, a nested InfoShareUrlResultData and msg.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoShareUrlResultBean(
	val code: Int,
	val data: InfoShareUrlResultData,
	val msg: String
)
