/*
 * Immutable holder pairing a string code and message with an AppConfigBeanData value.
 */
package com.valrelia.xtjonline.data.model.bean

data class AppConfigBean(
    val code: String,
    val data: AppConfigBeanData,
    val msg: String
)
