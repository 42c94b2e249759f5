/*
 * Response wrapper with code, msg and a result list, declared java.io.Serializable.
 */
package com.valrelia.xtjonline.data.model.bean

import java.io.Serializable

data class IntegralDrawPrizeTypeBean(
	val code: Int,
	val msg: String,
	val result: List<IntegralDrawPrizeTypeItemBean>
): Serializable
