/*
 * Response wrapper holding a status code, message and nullable mistake-list payload.
 */
package com.library.common.base.bean

data class OfflineMistakeListBean(
    val code: Int,
    val data: OfflineMistakeListData?,
    val message: String
)
