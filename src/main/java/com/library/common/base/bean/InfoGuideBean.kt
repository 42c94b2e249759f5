/*
 * Wraps a list of InfoGuideData together with an integer code and message.
 */
package com.library.common.base.bean

data class InfoGuideBean(
    val code: Int,
    val data: List<InfoGuideData>,
    val msg: String
)
