package com.valrelia.xtjonline.data.model.bean

/**
 * isAdd == true  代表已经添加到我的课程 否呢就是没添加
 */
data class BaoHanAddMyCourse(
    val isAdd: Boolean
)
