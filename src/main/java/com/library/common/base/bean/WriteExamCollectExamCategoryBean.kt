/*
 * Immutable holder of an integer code, a message string and a non-null list of category records.
 */
package com.library.common.base.bean

data class WriteExamCollectExamCategoryBean(
    val code: Int,
    val data: List<WriteExamCollectExamCategoryBeanData>,
    val message: String
)
