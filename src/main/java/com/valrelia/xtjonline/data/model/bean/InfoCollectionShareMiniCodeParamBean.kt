/*
 * Bundles a path and an id as two immutable strings compared by value.
 */
package com.valrelia.xtjonline.data.model.bean

data class InfoCollectionShareMiniCodeParamBean(
    val path: String,
    val id: String
)
