/*
 * Pairs an integer status code, unlike the string code elsewhere, with a user profile payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetUserInfoBean(
    val code: Int,
    val `data`: GetUserInfoBeanNewData
)
