package com.valrelia.xtjonline.data.model.bean

import adapter.ItemTypeEntity

data class ShoreClockInImgBean(
    override val itemType: Int,
    val imageUrl: String
) : ItemTypeEntity {
    /**
     * These are the values used for itemType; keep them distinct so the two kinds stay apart.
     */
    companion object {
        const val ADD_IMG = 101
        const val SHOW_IMG = 102
    }
}
