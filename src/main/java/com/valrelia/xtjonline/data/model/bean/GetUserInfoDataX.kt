/*
 * Wraps a GetUserInfo under a property of the same name.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetUserInfoDataX(
    val GetUserInfo: GetUserInfo
)
