/*
 * Response wrapper carrying a status code, a message and an InfoDetailAreaData payload.
 */
package com.library.common.base.bean

data class InfoDetailAreaBean(
    val code: Int,
    val data: InfoDetailAreaData,
    val msg: String
)
