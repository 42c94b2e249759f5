package com.valrelia.xtjonline.data.model.bean

/**
 * One SKU of a goods detail; selected is the only mutable field.
 */
data class GoodsSku(
    val guide_price: Double,
    val image: String,
    val inventory: Int,
    val points: Double,
    val sku_id: Int,
    val price: Double,
    val std_price: Double,
    val title: String,
    val type: Int,
    var selected: Boolean
)
