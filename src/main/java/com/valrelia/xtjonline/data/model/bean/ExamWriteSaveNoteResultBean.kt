/*
 * Holds a code, a message and a data value that has no type and may be null.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteSaveNoteResultBean(
    val code: Int,
    val `data`: Any?,
    val message: String
)
