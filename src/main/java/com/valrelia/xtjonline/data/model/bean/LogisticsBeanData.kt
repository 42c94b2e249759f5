/*
 * One ordered logistics step with status, description and time.
 */
package com.valrelia.xtjonline.data.model.bean

data class LogisticsBeanData(
    val order: Int,
    val status: String,
    val what: String,
    val `when`: String
)
