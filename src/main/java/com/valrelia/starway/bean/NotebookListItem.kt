/*
 * Describes one notebook with nullable text fields, a uni_ids list and a start-to-end page id
 * range; its numeric fields default to zero.
 */
package com.valrelia.starway.bean

data class NotebookListItem(
    val id: String?,
    val created_time: String?,
    val updated_time: String?,
    val title: String?,
    val notebook_type: Int = 0,
    val batch_number: String?,
    val uni_ids: List<Long> = emptyList(),
    val page_id_start: Long = 0,
    val page_id_end: Long = 0,
    val sort_id: Int = 0,
    val notebook_cover: String? = null
)
