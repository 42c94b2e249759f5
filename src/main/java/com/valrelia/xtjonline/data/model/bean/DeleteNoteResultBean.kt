/*
 * Carries only the numeric code returned for a note deletion.
 */
package com.valrelia.xtjonline.data.model.bean

data class DeleteNoteResultBean(
    val code: Int
)
