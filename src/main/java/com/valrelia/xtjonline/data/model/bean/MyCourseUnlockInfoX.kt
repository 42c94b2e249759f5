/*
 * Holds a status together with the list of course unlock entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class MyCourseUnlockInfoX(
    val status: Status,
    val unlockInfoList: List<UnlockInfo>
)
