/*
 * Pairs a ShareInfo payload with an integer share_type.
 */
package com.library.common.base.bean

data class ShowReportShareInfo(
    val share_info: ShareInfo,
    val share_type: Int
)
