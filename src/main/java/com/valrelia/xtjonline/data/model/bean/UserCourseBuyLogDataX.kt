package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is the capitalised UserCourseBuyLog; the getter stays getUserCourseBuyLog.
 */
data class UserCourseBuyLogDataX(
    @SerializedName("UserCourseBuyLog")
    val userCourseBuyLog: UserCourseBuyLogX
)
