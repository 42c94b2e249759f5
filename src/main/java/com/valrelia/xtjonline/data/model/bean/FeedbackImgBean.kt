package com.valrelia.xtjonline.data.model.bean

import l2.b_2

/**
 * itemType overrides a member of b_2; imageUrl must be non-null.
 */
data class FeedbackImgBean(
    override val itemType: Int,
    val imageUrl: String,
) : b_2 {
    companion object {
        const val ADD_IMG = 101
        const val SHOW_IMG = 102
    }
}
