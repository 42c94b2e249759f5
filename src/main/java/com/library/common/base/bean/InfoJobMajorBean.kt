/*
 * Pairs an integer code and a message string with an InfoJobMajorData payload.
 */
package com.library.common.base.bean

data class InfoJobMajorBean(
    val code: Int,
    val `data`: InfoJobMajorData,
    val msg: String
)
