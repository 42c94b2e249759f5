/*
 * Gift-book flag and its status, held by the buy-course address payload item.
 */
package com.valrelia.xtjonline.data.model.bean

data class BuyCourseGiftBook(
    val isGift: Boolean,
    val status: BuyCourseGiftBookStatus
)
