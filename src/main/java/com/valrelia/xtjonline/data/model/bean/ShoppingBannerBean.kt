/*
 * Holds the banner response; result may be null, so callers must handle null as well as an empty
 * list.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingBannerBean(
	val code : Int,
	val msg : String,
	val result : List<ShoppingBannerBeanResult>?
)
