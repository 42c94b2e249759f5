/*
 * Pairs a count with a paper_type, both plain integers.
 */
package com.library.common.base.bean

data class ExamWriteNewsCollectionBeanRelationReview(
    val count: Int,

    val paper_type: Int
)
