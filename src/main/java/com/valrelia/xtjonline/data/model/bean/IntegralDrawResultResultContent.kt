/*
 * Holds one draw result's id, id or value, images, name, text and type.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawResultResultContent(
    val id: Int,
    val id_or_value: Int,
    val images: String,
    val name: String,
    val text: String,
    val type: Int
)
