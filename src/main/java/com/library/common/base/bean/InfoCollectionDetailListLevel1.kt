/*
 * Top node of a nested category hierarchy, holding ids, a name and its level2 children.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListLevel1(
    val cid: Int,
    val code: Int,
    val level2: List<InfoCollectionDetailListLevel2>,
    val name: String
)
