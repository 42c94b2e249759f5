/*
 * Immutable value holder for one item's text fields, two integers and nested resource data.
 */
package com.library.common.base.bean

data class InfoHotExamBeanItem(
    val content: String,
    val creator: String,
    val extra: String,
    val id: Int,
    val pv_count: Int,
    val resource_data: InfoHotExamBeanResourceData,
    val resource_type: String,
    val title: String
)
