/*
 * Holds a named area with its code, cid and nested InfoDetailAreaLevel3 entries.
 */
package com.library.common.base.bean

data class InfoDetailAreaLevel2(
    val cid: Int,
    val code: Int,
    val level3: List<InfoDetailAreaLevel3>,
    val name: String
)
