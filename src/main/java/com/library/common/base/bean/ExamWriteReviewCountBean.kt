/*
 * Wraps an integer code and message around a non-null review-count payload.
 */
package com.library.common.base.bean

data class ExamWriteReviewCountBean(
    val code: Int,
    val `data`: ExamWriteReviewCountBeanData,
    val message: String
)
