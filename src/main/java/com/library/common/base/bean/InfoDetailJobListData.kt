/*
 * Holds job list items alongside filter_count and total_count, quick filter entries and a single
 * major_lib_info object.
 */
package com.library.common.base.bean

data class InfoDetailJobListData(
    val filter_count: Int,
    val list: List<InfoDetailJobListItem>,
    val major_lib_info: InfoDetailJobListMajorLibInfo,
    val quick_filter_list: List<InfoDetailJobListQuickFilter>,
    val total_count: Int
)
