/*
 * Gson maps the JSON key "MyCourseUnlockInfo" onto the unlock info field.
 */
package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

data class MyCourseUnlockInfoDataX(
    @SerializedName("MyCourseUnlockInfo")
    val myCourseUnlockInfo: MyCourseUnlockInfoX
)
