/*
 * Carries a status code, untyped data, message, trace id and version string.
 */
package com.library.common.base.bean

data class RemoveCollectionPackageResultBean(
    val code: Int,
    val data: Any,
    val message: String,
    val trace_id: String,
    val version: String
)
