/*
 * Holds an area entry: its id, acronym, child labels and two reassignable titles.
 */
package com.library.common.base.bean

data class ExamWritAreaBeanData(
    val acronym: String,
    val childrenLabels: List<ExamWritAreaBeanDataChildrenLabel>,
    val id: String,
    var title: String,
    var simpleTitle: String
)
