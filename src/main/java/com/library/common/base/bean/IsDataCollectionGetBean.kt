/*
 * Carries a boolean data result alongside code, message, trace_id and version, all immutable.
 */
package com.library.common.base.bean

data class IsDataCollectionGetBean(  //获取资源是否被收藏
    val code: Int,
    val data: Boolean,
    val message: String,
    val trace_id: String,
    val version: String
)
