package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Holds one BuyCourseGiftBook; the JSON key is capitalised like its type.
 */
data class BuyCourseIsNeedAddressContentItemBean(
    @SerializedName("BuyCourseGiftBook")
    val buyCourseGiftBook: BuyCourseGiftBook
)
