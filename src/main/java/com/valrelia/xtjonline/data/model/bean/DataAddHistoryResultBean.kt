/*
 * Holds only an integer code, so data-class equality compares just that code.
 */
package com.valrelia.xtjonline.data.model.bean

data class DataAddHistoryResultBean(
    val code: Int
)
