/*
 * Holds one product's detail record: text, images, several prices, stock, sales, an optional SKU
 * list and a course link.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * goods_skus is the only nullable field, and with_course_id the only one with a default, 0.
 */
data class ShoppingDetailsBeanResult(
    val brand_name: String,
    val description: String,
    val goods_skus: List<GoodsSku>?,
    val guide_price: Double,
    val has_sku: Boolean,
    val id: Int,
    val image: String,
    val images: List<String>,
    val inventory: Int,
    val is_hot: Boolean,
    val notice: String,
    val points: Double,
    val price: Double,// 售价
    val sale_num: Int,
    val std_price: Double,// 标准价
    val title: String,
    val type: Int,

    val with_course_id: Int = 0// >0绑课 0不绑课
)
