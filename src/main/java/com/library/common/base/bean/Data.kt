/*
 * Wraps a single LoginByAccount value that Gson reads from the JSON key "LoginByAccount".
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("LoginByAccount")
    val loginByAccount: LoginByAccount
)
