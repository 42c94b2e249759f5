/*
 * Exam category entry whose mutable isSelected starts false on construction.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamTypeBean(
    val categoryName: String,
    val id: Int,
    val status: Int,
    var isSelected: Boolean = false // 选中状态

)
