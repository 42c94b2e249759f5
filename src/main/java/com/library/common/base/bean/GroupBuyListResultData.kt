/*
 * Describes one group-buy entry: its course and cover images, names, group, order and user
 * identifiers, whole-number prices, and payment, book and status flags.
 */
package com.library.common.base.bean

data class GroupBuyListResultData(
    val courseCoverImg: String,
    val courseId: Int,
    val courseName: String,
    val coverImg: String,
    val direction_config: String,
    val env: String,
    val groupId: Int,
    val groupPrice: Int,
    val groupType: Int,
    val id: Int,
    val isPay: Int,
    val joinTime: String,
    val orderId: String,
    val sendBook: Int,
    val shareImg: String,
    val status: Int,
    val stdPrice: Int,
    val subId: Int,
    val titleName: String,
    val uuid: String
)
