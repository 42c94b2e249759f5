package com.valrelia.xtjonline.data.model.bean

//优惠券详情
data class CourseDiscountInfoBean(
    val code: Int,
    val data: List<CourseDiscountInfoBeanData>
)
