/*
 * Holds an innermost area entry: cid, code and name, with no further nesting.
 */
package com.library.common.base.bean

data class InfoDetailAreaLevel3(
    val cid: Int,
    val code: Int,
    val name: String
)
