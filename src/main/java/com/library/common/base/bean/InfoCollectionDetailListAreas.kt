/*
 * Wraps a single list of InfoCollectionDetailListLevel1 entries under the level1 property.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListAreas(
    val level1: List<InfoCollectionDetailListLevel1>
)
