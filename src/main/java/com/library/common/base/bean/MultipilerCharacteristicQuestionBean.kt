/*
 * Wraps the question data with an integer code and a message string.
 */
package com.library.common.base.bean

data class MultipilerCharacteristicQuestionBean(
    val code: Int,
    val `data`: MultipilerCharacteristicQuestionData,
    val message: String
)
