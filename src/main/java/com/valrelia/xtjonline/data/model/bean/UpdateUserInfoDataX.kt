/*
 * Single-field wrapper whose property shares its type's name, so reads look like
 * data.UpdateUserInfo.code.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserInfoDataX(
    val UpdateUserInfo: UpdateUserInfo
)
