package com.valrelia.xtjonline.data.model.bean

/**
 * One SKU of a goods item; a goods item without SKUs is shown as a single SKU with sku_id 0.
 * selected marks the SKU chosen in the purchase dialog.
 */
data class GoodsSku(
    val guide_price: Double,
    val image: String,
    val inventory: Int,
    val points: Double,
    val sku_id: Int,
    val price: Double,// 售价
    val std_price: Double,// 标准价
    val title: String,
    val type: Int,
    var selected: Boolean = false
)
