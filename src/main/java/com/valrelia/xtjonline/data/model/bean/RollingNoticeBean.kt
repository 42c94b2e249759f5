/*
 * Pairs an Int code with a list of RollingNoticeItemBean entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class RollingNoticeBean(
    val code: Int,
    val data: List<RollingNoticeItemBean>
)
