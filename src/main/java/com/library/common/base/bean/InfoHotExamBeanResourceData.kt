/*
 * Immutable wrapper for one integer id, held by InfoHotExamBeanItem.resource_data.
 */
package com.library.common.base.bean

data class InfoHotExamBeanResourceData(
    val id: Int
)
