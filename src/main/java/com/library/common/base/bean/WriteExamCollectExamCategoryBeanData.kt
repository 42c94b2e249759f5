/*
 * Immutable holder of three non-null strings; the data class generates equals, hashCode and copy
 * from all three.
 */
package com.library.common.base.bean

data class WriteExamCollectExamCategoryBeanData(
    val exam_category: String,
    val exam_child_category: String,
    val subject_category: String
)
