/*
 * Single read-only link string, fixed once the object is constructed.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoShareUrlResultData(
	val link: String
)
