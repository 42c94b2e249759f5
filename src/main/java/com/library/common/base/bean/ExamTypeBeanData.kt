/*
 * Describes one entry by a string id, an integer int_id, a sort value and a title, plus a mutable
 * ArrayList of child categories.
 */
package com.library.common.base.bean

data class ExamTypeBeanData(
    val child_category: ArrayList<ExamTypeBeanDataChildCategory>,
    val id: String,
    val int_id: Int,
    val sort: Int,
    val title: String
)
