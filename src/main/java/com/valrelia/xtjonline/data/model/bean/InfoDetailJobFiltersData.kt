/*
 * Groups mutable child filter options under one condition_type_show string.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoDetailJobFiltersData(
    val child: ArrayList<InfoDetailJobFiltersChild>,
    val condition_type_show: String
)
