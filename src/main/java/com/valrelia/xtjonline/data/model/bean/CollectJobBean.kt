/*
 * Job-list response envelope: an integer code and msg string wrap a CollectJobData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class CollectJobBean(
    val code: Int,
    val data: CollectJobData,
    val msg: String
)
