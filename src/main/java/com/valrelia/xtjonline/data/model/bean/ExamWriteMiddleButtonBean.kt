package com.valrelia.xtjonline.data.model.bean

/**
 * @description 申论答题中间的按钮bean
 */
data class ExamWriteMiddleButtonBean(
    val title: String,//按钮文字
    val imageId: Int,//按钮图标
    val nums: Int = -1//数量
) {

}
