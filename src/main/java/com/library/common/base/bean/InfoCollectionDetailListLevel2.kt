/*
 * Middle node with the same shape as Level1, but it nests level3 entries instead.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListLevel2(
    val cid: Int,
    val code: Int,
    val level3: List<InfoCollectionDetailListLevel3>,
    val name: String
)
