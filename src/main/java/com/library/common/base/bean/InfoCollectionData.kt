/*
 * Pairs a list of InfoCollectionItem entries with a total_count that nothing here ties to the
 * list's size.
 */
package com.library.common.base.bean

data class InfoCollectionData(
    val list: List<InfoCollectionItem>,
    val total_count: Int
)
