/*
 * Payload grouping an optional address string, an item list defaulting to empty, and a total.
 */
package com.valrelia.starway.bean

data class UnboundHandwritingData(
    val mac_address: String? = null,
    val items: List<UnboundHandwritingItem> = emptyList(),
    val total: Int = 0
)
