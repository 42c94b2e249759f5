package com.library.common.base.bean

//课程订单结果封装类
data class CourseOrderResultBean(
    val code: Int,
    val count: Int,
    val data: List<CourseOrderResultData>
)
