/*
 * Response envelope that pairs a status code and message with the detail-list data payload.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListBean(
    val code: Int,
    val `data`: InfoCollectionDetailListData,
    val msg: String
)
