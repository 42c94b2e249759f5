/*
 * Describes one tagged entry: its id, timestamps, a not_show integer and its relation_reviews
 * list.
 */
package com.library.common.base.bean

data class ExamWriteNewsCollectionBeanData(
    val created_time: String,

    val id: String,

    val not_show: Int,

    val relation_reviews: List<ExamWriteNewsCollectionBeanRelationReview>,

    val tag_name: String,

    val updated_time: String
)
