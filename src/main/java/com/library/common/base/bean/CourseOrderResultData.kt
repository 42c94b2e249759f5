/*
 * One course order row within the data list of CourseOrderResultBean. pay_price is an Int, while
 * state, source and is_express are plain integer codes whose meanings this class does not define.
 */
package com.library.common.base.bean

data class CourseOrderResultData(
    val course_id: Int,
    val course_name: String,
    val cover_img: String,
    val guid: String,
    val id: Int,
    val is_express: Int,
    val order_id: String,
    val pay_price: Int,
    val pay_time: String,
    val source: Int,
    val state: Int
)
