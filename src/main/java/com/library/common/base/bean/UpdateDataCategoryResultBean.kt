/*
 * Immutable result holder with a numeric code, untyped data payload, message, trace id and
 * version.
 */
package com.library.common.base.bean

data class UpdateDataCategoryResultBean(
    val code: Int,
    val `data`: Any,
    val message: String,
    val trace_id: String,
    val version: String
)
