/*
 * Holds the notebook items and their total, which default to empty and zero.
 */
package com.valrelia.starway.bean

data class NotebookListData(
    val list: List<NotebookListItem> = emptyList(),
    val total: Int = 0
)
