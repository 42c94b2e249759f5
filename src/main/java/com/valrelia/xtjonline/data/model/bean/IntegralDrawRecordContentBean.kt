/*
 * Holds the draw records and their total; the list may be null and starts empty when omitted.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawRecordContentBean(
    val data: ArrayList<IntegralDrawRecordContentItemBean>? = ArrayList(),
    val total: Int
)
