/*
 * Pairs a specification word with a spoken form, plus an id and timestamps.
 */
package com.library.common.base.bean

data class ExamWriteStandardExpressResultBeanContent(
    val created_time: String,
    val id: String,
    val specification_word: String,
    val spoken: String,
    val updated_time: String
)
