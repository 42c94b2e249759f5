/*
 * Same fields as ShareInfo, but as a separate class, instances never compare equal across them.
 */
package com.library.common.base.bean

data class ShenLunContent(
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int
)
