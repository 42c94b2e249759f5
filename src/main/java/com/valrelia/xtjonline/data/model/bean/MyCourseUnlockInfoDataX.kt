package com.valrelia.xtjonline.data.model.bean

/**
 * Sole wrapper layer between the envelope and the unlock status and list.
 */
data class MyCourseUnlockInfoDataX(
    val MyCourseUnlockInfo: MyCourseUnlockInfoX
)
