package com.valrelia.xtjonline.data.model.bean

/**
 * Group-buy settings of a course; prices are in fen.
 */
data class GroupInfo(
    val id: Int,
    val courseId: Int,
    val groupHour: Int,
    val groupMax: Int,
    val groupNum: Int,
    val groupPrice: Int,
    val startTime: String?,
    val endTime: String?,
    val sort: Int,
    val sendBook: Int,
    val titleName: String?,
    val stdPrice: Int,
    val coverImg: String?,
    val shareImg: String?
)
