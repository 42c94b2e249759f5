/*
 * Immutable pair of strings, approve and comment, compared by value.
 */
package com.valrelia.xtjonline.data.model.bean

data class AppConfigBeanData(
    val approve: String,
    val comment: String
)
