/*
 * Response envelope that pairs a status code and message with one recommend-list payload.
 */
package com.library.common.base.bean

data class InfoRecommendListBean(
    val code: Int,
    val `data`: InfoRecommendListData,
    val msg: String
)
