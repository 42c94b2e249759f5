/*
 * Response wrapper pairing a code and msg with an InfoHotExamBeanData payload.
 */
package com.library.common.base.bean

data class InfoHotExamBean(
    val code: Int,
    val `data`: InfoHotExamBeanData,
    val msg: String
)
