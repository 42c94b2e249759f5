package com.valrelia.xtjonline.data.model.bean

//课堂详情

data class LiveItemBean(
    val data: LiveItemBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
