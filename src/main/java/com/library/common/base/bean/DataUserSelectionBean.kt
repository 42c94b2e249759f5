/*
 * Bundles one DataUserSelectionBeanData payload with code, message, trace_id and version fields.
 */
package com.library.common.base.bean

data class DataUserSelectionBean(
    val code: Int,
    val data: DataUserSelectionBeanData,
    val message: String,
    val trace_id: String,
    val version: String
)
