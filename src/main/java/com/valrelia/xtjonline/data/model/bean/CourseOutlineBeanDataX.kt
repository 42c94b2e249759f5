/*
 * A single-field layer whose only content is the SummaryListData value.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseOutlineBeanDataX(
    val summaryListData: SummaryListData
)
