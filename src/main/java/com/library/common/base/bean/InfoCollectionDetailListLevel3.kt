/*
 * Immutable value record pairing a cid and numeric code with a name.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListLevel3(
    val cid: Int,
    val code: Int,
    val name: String
)
