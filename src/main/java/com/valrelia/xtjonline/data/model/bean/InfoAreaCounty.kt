/*
 * Wraps one county name; data class equality compares only that name.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoAreaCounty(
    val name: String
)
