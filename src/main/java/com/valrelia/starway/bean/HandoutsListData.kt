/*
 * Wraps the handouts search results; the list defaults to empty.
 */
package com.valrelia.starway.bean

data class HandoutsListData(
    val list: List<HandoutsListItem> = emptyList()
)
