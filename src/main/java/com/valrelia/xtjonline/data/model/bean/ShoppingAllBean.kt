/*
 * Holds a response with a status code, a message and a single Result object.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingAllBean(
	val code : Int,
	val msg : String,
	val result : Result
)
