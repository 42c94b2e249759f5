/*
 * Each entry carries three read-only strings: created_at, mobile and name.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawDanmuItemBean(
	val created_at: String,
	val mobile: String,
	val name: String
)
