/*
 * Pairs an integer code with nullable list data and an optional message.
 */
package com.valrelia.starway.bean

data class NotebookListBean(
    val code: Int,
    val data: NotebookListData?,
    val message: String? = null
)
