/*
 * Top area node with cid, code and name, nesting its InfoDetailAreaLevel2 children.
 */
package com.library.common.base.bean

data class InfoDetailAreaLevel1(
    val cid: Int,
    val code: Int,
    val level2: List<InfoDetailAreaLevel2>,
    val name: String
)
