/*
 * Wraps a single list of Summary entries, with no other fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class SummaryListData(
    val summaryList: List<Summary>
)
