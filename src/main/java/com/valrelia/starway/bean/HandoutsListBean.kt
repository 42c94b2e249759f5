package com.valrelia.starway.bean

/**
 * data is the parsed payload of the handouts search.
 */
data class HandoutsListBean(
    val code: Int,
    val data: HandoutsListData,
    val message: String? = null
)
