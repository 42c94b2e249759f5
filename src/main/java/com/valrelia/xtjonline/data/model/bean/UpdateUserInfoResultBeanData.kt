/*
 * Six non-null String fields, so constructing one requires every value, including adCode, area and
 * avatar.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserInfoResultBeanData(
    val adCode: String,
    val area: String,
    val avatar: String,
    val city: String,
    val nickname: String,
    val province: String
)
