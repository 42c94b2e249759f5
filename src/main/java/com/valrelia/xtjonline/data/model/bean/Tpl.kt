/*
 * Holds a template's text fields and type id; img is the only var, so it alone can change after
 * construction.
 */
package com.valrelia.xtjonline.data.model.bean

data class Tpl(
    val created_at: String,
    val text: String,
    val title: String,
    val tpl_icon: String,
    val tpl_name: String,
    val tpl_type_id: Int,
    var img: String = ""
)
