/*
 * Pairs a read-only categoryName with a mutable isSelected flag, false by default.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoTypeSelectStatusBean(
	val categoryName: String,
	var isSelected: Boolean = false
)
