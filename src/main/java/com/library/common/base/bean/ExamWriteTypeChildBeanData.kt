/*
 * Holds one entry of ExamWriteTypeChildBean's data list: an integer id and its title.
 */
package com.library.common.base.bean

data class ExamWriteTypeChildBeanData(
    val int_id: Int,
    val title: String
)
