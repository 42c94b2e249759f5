package com.valrelia.xtjonline.data.model.bean

/**
 * Unlock state (value) of the course whose id is key.
 */
data class UnlockInfo(
    val key: Int,
    val value: Value
)
