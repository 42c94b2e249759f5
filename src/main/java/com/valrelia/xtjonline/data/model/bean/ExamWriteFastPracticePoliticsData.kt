/*
 * Immutable holder bundling two integers, one search-info record and two lists; Kotlin generates
 * its equals, hashCode, copy and componentN.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticePoliticsData(
    val countdown: Int,
    val data_search_info: ExamWriteFastPracticePoliticsDataSearchInfo,
    val exercise_index: Int,
    val info: List<ExamWriteFastPracticePoliticsInfo>,
    val list: List<ExamWriteFastPracticePoliticsItem>
)
