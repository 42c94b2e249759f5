/*
 * Immutable value type that carries only a Status.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddSearchHistory(
    val status: Status
)
