/*
 * Child record nested in ExamTypeBeanData's list, holding an integer int_id and a title string.
 */
package com.library.common.base.bean

data class ExamTypeBeanDataChildCategory(
    val int_id: Int,
    val title: String
)
