/*
 * Groups the materials and questions that belong to one data search record.
 */
package com.library.common.base.bean

data class DataFindNumQuestionDataSearchInfo(
        val create_user_id: String,
        val data_search_id: Int,
        val id: String,
        val materials: List<DataFindNumQuestionMaterial>,
        val questions: List<DataFindNumQuestionQuestion>
)
