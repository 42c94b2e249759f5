/*
 * Wraps the area exam data with a code and a message.
 */
package com.library.common.base.bean

data class InfoAreaExamBean(
	val code: Int,
	val data: InfoAreaExamData,
	val msg: String
)
