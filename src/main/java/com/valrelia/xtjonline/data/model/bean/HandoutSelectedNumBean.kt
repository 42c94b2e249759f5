package com.valrelia.xtjonline.data.model.bean

//当前选中讲义数量
data class HandoutSelectedNumBean (
    var selectedNum: Int,
    var totalNum: Int
)
