package com.valrelia.xtjonline.data.model.bean

//获取老师评价列表
data class TeacherCommentListBean(
    val `data`: TeacherCommentListBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
