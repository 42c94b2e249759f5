/*
 * Holds a response code, a message and a plain list of strings.
 */
package com.library.common.base.bean

data class InfoCollectionCategoryBean(
    val code: Int,
    val data: List<String>,
    val msg: String
)
