/*
 * Result envelope whose data is typed Any, so callers must cast it themselves.
 */
package com.library.common.base.bean

data class CollectDataUpToTopResult(
    val code: Int,
    val `data`: Any,
    val message: String,
    val trace_id: String,
    val version: String
)
