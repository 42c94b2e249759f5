/*
 * Immutable value of three strings; code is a string here, unlike in JobCollectInfoBean.
 */
package com.valrelia.xtjonline.data.model.bean

data class JoinQunLiaoBean(
    val code: String,
    val msg: String,
    val url: String
)
