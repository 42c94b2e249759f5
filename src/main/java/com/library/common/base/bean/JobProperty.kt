package com.library.common.base.bean

/**
 * Immutable id, key and value triple; instances are equal only when all three match.
 */
data class JobProperty(
    val id: Int,
    val key: String,
    val value: String
)
