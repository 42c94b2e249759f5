/*
 * Pairs one non-null ShenLunShareInfo payload with an integer share_type.
 */
package com.library.common.base.bean

data class ShenLunShowReportShareInfo(
    val share_info: ShenLunShareInfo,
    val share_type: Int
)
