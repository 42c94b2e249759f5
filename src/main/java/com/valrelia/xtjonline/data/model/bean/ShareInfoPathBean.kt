/*
 * Pairs a share path with an id; both are non-null strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShareInfoPathBean(
    val path: String,
    val id: String
)
