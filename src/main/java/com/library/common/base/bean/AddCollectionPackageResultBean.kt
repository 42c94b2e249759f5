/*
 * Immutable result holding code, an untyped data payload, message, trace_id and version.
 */
package com.library.common.base.bean

data class AddCollectionPackageResultBean(
    val code: Int,
    val data: Any,
    val message: String,
    val trace_id: String,
    val version: String
)
