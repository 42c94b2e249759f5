package com.valrelia.xtjonline.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType overrides a member of MultiItemEntity; imageUrl must be non-null.
 */
data class FeedbackImgBean(
    override val itemType: Int,
    val imageUrl: String,
) : MultiItemEntity {
    companion object {
        const val ADD_IMG = 101
        const val SHOW_IMG = 102
    }
}
