/*
 * Pairs a response code and message with a list of collection entries.
 */
package com.library.common.base.bean

data class ExamWriteNewsCollectionBean(
    val code: Int,

    val data: List<ExamWriteNewsCollectionBeanData>,

    val message: String
)
