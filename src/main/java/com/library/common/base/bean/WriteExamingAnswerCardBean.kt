/*
 * A mutable answer card row; title defaults to empty and question to null.
 */
package com.library.common.base.bean

class WriteExamingAnswerCardBean(
    var type: Int,//0：大标题，1 小标题，2 题目
    var title: String? = "",
    var question: WriteExamingBeanPaperQuestion? = null
)
