/*
 * Holds InfoHotExamBeanItem entries and a separate total_count not tied to the list size.
 */
package com.library.common.base.bean

data class InfoHotExamBeanData(
    val list: List<InfoHotExamBeanItem>,
    val total_count: Int
)
