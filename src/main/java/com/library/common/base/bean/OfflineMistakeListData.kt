/*
 * Holds mistake rows keyed by string; the map itself may be null.
 */
package com.library.common.base.bean

data class OfflineMistakeListData(
    val children: Map<String, OfflineMistakeRow>?
)
