package com.valrelia.xtjonline.data.model.bean

//搜过过滤模型
data class SearchFilter(
    val filterName: String,
    val filterType: Int,
    val id: Int,
    var isSelected: Boolean
)
