/*
 * Holds an integer code, a message and a read-only list of job filter groups.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoDetailJobFiltersBean(
    val code: Int,
    val data: List<InfoDetailJobFiltersData>,
    val msg: String
)
