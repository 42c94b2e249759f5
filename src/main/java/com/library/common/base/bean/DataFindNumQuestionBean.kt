/*
 * Wraps a response with a numeric code, a message and the question payload.
 */
package com.library.common.base.bean

data class DataFindNumQuestionBean(
        val code: Int,
        val `data`: DataFindNumQuestionData,
        val message: String
)
