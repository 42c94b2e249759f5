package com.valrelia.xtjonline.data.model.bean

/**
 * Holds one BuyCourseGiftBook under a property named exactly like its type.
 */
data class BuyCourseIsNeedAddressContentItemBean(
    val BuyCourseGiftBook: BuyCourseGiftBook
)
