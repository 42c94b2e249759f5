/*
 * Wraps a ranking response's status fields around its list payload.
 */
package com.library.common.base.bean

data class DataRankBean(
    val code: Int,
    val `data`: DataRankBeanData,
    val message: String,
    val trace_id: String,
    val version: String
)
