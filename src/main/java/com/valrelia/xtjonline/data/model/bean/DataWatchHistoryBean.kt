/*
 * Response shape pairing a code and a count with a list of DataWatchHistoryData, the count being
 * stored apart from the list's size.
 */
package com.valrelia.xtjonline.data.model.bean

data class DataWatchHistoryBean(
    val code: Int,
    val count: Int,
    val data: List<DataWatchHistoryData>
)
