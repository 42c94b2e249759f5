/*
 * Holds a single non-null content string, with data class equality and copy.
 */
package com.library.common.base.bean

data class WriteExamingBeanAnswerIdea(
    val content: String
)
