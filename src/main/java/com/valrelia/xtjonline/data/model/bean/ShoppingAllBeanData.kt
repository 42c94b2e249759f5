/*
 * Holds one product entry; isShowShade and sku_id are mutable vars with defaults, so they can be
 * omitted at construction and changed later.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingAllBeanData(
	val guide_price : Double,
	val has_sku : Boolean,
	val id : Int,
	val image : String,
	val inventory : Int,
	val is_hot : Boolean,
	val points : Int,
	val price : Double,
	val sale_num : Int,
	val std_price : Double,
	val title : String,
	val type : Int,
	var isShowShade: Boolean = false,
	var sku_id : Int = 0
)
