/*
 * Carries the user's exam choice status: a category, two notice and tip flags, and the guide list
 * and setting states held as strings.
 */
package com.library.common.base.bean

data class WriteExamChoiceStatusBeanData(
    val exam_category: String,  //分类
    val use_notice: Boolean,
    val use_tip: Boolean,
    val user_guides: String,  //引导列表
    val user_status_offlineSetting: String,  //离线做题包设置状态
    val user_status_questionNumSet: String  //用户的数量设置状态
)
