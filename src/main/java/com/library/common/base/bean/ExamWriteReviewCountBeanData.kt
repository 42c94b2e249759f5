/*
 * Carries one review count, so two instances are equal exactly when counts match.
 */
package com.library.common.base.bean

data class ExamWriteReviewCountBeanData(
    val review_count: Int
)
