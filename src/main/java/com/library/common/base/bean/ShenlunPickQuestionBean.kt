/*
 * Response wrapper that holds an integer code and a message around one non-null
 * ShenlunPickQuestionBeanData payload.
 */
package com.library.common.base.bean

data class ShenlunPickQuestionBean(
    val code: Int,
    val data: ShenlunPickQuestionBeanData,
    val message: String
)
