/*
 * Holds one app version record; only platform is a var, so it alone can be reassigned after
 * construction.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateAppBeanData(
    val app_code: String,
    val file_url: String,
    val id: Int,
    val need_update: Boolean,
    val note: String,
    val required_update: Boolean,
    val version: String,
    var platform: String
)
