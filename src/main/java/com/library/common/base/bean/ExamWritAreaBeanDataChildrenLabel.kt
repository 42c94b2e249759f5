/*
 * Holds a child label's title and acronym; its own children are untyped.
 */
package com.library.common.base.bean

data class ExamWritAreaBeanDataChildrenLabel(
    val acronym: String,
    val childrenLabels: List<Any>,
    val title: String
)
