/*
 * Keeps category_ids and end_time as plain Strings, unparsed, beside an integer id.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserVipInfoBeanData(
    val category_ids: String,
    val end_time: String,
    val id: Int
)
