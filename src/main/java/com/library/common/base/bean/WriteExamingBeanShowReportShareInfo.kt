/*
 * Immutable wrapper pairing one share content object with an integer share type.
 */
package com.library.common.base.bean

data class WriteExamingBeanShowReportShareInfo(
    val share_info: WriteExamingBeanShareInfo,
    val share_type: Int
)
