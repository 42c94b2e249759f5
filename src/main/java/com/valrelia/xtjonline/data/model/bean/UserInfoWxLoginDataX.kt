/*
 * Has no SerializedName, so the capitalised property name itself is the JSON key.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserInfoWxLoginDataX(
    val LoginByZxAppWechatQuick: LoginByZxAppWechatQuick
)
