/*
 * Holds a reassignable list of banner items alongside a separate integer total.
 */
package com.library.common.base.bean

data class ExamWriteBannerBeanData(
    var list: List<ExamWriteBannerBeanDataItem>,
    val total: Int
)
