/*
 * Response envelope carrying a list of LogisticsBeanData entries; only extra is nullable, so it
 * alone may be missing.
 */
package com.valrelia.xtjonline.data.model.bean

data class LogisticsBean(
    val code: String,
    val `data`: List<LogisticsBeanData>,
    val extra: Extra?,
    val msg: String
)
