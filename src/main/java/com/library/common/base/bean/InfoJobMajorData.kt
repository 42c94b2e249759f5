/*
 * Holds a top-level InfoJobMajorItem list, each entry nesting its own children, plus SearchKeyword
 * entries.
 */
package com.library.common.base.bean

data class InfoJobMajorData(
    val education_name: String,
    val list: ArrayList<InfoJobMajorItem>,
    val major_lib_id: Int,
    val major_lib_name: String,
    val search_keyword_list: ArrayList<SearchKeyword>
)
