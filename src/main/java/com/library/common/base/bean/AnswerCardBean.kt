/*
 * Mutable entry: a required type, title defaulting to empty, question defaulting to null.
 */
package com.library.common.base.bean

class AnswerCardBean constructor(
    var type: Int,
    var title: String? = "",
    var question: PaperQuestion? = null
)
