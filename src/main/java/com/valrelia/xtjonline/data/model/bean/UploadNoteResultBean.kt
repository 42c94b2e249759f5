/*
 * Holds only a numeric code.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadNoteResultBean(
    val code: Int
)
