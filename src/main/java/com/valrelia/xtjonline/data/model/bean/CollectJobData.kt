/*
 * Payload of CollectJobBean: a mutable ArrayList of CollectJobItem rows plus filter_count and
 * total_count counters.
 */
package com.valrelia.xtjonline.data.model.bean

data class CollectJobData(
    val filter_count: Int,
    val list: ArrayList<CollectJobItem>,
    val major_lib_info: CollectJobMajorLibInfo,
    val quick_filter_list: Any,
    val total_count: Int
)
