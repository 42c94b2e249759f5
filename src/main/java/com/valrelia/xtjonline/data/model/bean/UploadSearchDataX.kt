/*
 * Wraps one AddSearchHistory value, reached from UploadSearchBean through its data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadSearchDataX(
    val addSearchHistory: AddSearchHistory
)
