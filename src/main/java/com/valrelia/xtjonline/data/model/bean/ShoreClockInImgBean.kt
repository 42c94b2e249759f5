/*
 * Image-grid entry whose itemType tells an add-image tile apart from a shown image.
 */
package com.valrelia.xtjonline.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShoreClockInImgBean(
    override val itemType: Int,
    val imageUrl: String
) : MultiItemEntity {
    /**
     * Values for itemType, read through MultiItemEntity so a multi-type adapter picks a layout per
     * entry.
     */
    companion object {
        const val ADD_IMG = 101
        const val SHOW_IMG = 102
    }
}
