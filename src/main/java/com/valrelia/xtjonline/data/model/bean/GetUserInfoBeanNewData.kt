/*
 * Holds a user's display profile and location details, every field a non-null string.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetUserInfoBeanNewData(
    val adCode: String,
    val area: String,
    val avatar: String,
    val city: String,
    val nickname: String,
    val province: String
)
